/*
 * Turns an inflated toolbar layout into a ToolbarBinding for the data binding runtime. A static
 * table maps the toolbar layout to index 1. getDataBinder checks the root view's tag, collects the
 * toolbar view with mapBindings, builds the binding, stores it on the view and runs its first pass
 * of bindings. collectDependencies hands lookups it cannot serve to the library's base adapter
 * mapper.
 */
package com.evvitor.poultryexpert;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ToolbarBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray LAYOUT_ID_LOOKUP;

   static {
      // Maps the toolbar layout id to its binding index
      SparseIntArray lookup = new SparseIntArray(1);
      LAYOUT_ID_LOOKUP = lookup;
      lookup.put(R.layout.toolbar, 1);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view) {
      // SparseIntArray.get gives 0 for a missing key, so the check below passes only while the
      // static block has stored the toolbar entry. This lookup always asks for the toolbar layout,
      // whatever view is passed.
      int layoutIndex = LAYOUT_ID_LOOKUP.get(R.layout.toolbar);
      if(layoutIndex > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            String message = "view must have a tag";
            throw new RuntimeException(message);
         }

         // Any positive index other than 1 skips this block and ends at the null return below.
         if(layoutIndex == 1) {
            if("layout/toolbar_0".equals(tag)) {
               Object[] bindings = new Object[1];
               // One slot is enough because the toolbar binding needs one view; mapBindings walks
               // the tagged views under view and fills bindings[0], which is read below as the
               // Toolbar.
               ViewDataBinding.mapBindings(view, bindings, true);
               Toolbar toolbar = (Toolbar)bindings[0];
               ToolbarBinding toolbarBinding = new ToolbarBinding(bindingComponent, view, toolbar);
               // dirtyFlags stays at -1 while the binding is attached to the view. It is reset to
               // 1 under the binding's lock before executePendingBindings() runs.
               toolbarBinding.dirtyFlags = -1L;
               toolbarBinding.toolbar.setTag(null);
               view.setTag(R.id.dataBinding, toolbarBinding);
               synchronized(toolbarBinding) {
                  toolbarBinding.dirtyFlags = 1L;
               }

               toolbarBinding.executePendingBindings();
               return toolbarBinding;
            }

            StringBuilder builder = new StringBuilder();
            String prefix = "The tag for toolbar is invalid. Received: ";
            builder.append(prefix);
            builder.append(tag);
            String message = builder.toString();
            throw new IllegalArgumentException(message);
         }
      }

      // Reached when the lookup gives 0 or a negative number, or an index other than 1.
      return null;
   }
}
