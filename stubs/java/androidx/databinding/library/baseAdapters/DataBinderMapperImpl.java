// Stands in for databinding's baseAdapters mapper (databinding-runtime is not on Maven Central):
// it holds no layouts, so it binds no view.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view) {
        return null;
    }
}
