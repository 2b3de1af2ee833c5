package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/toolbar (root is the Toolbar itself), as DataBinderMapperImpl builds it:
 * the layout has no variables, so executing the bindings only clears the dirty flags.
 */
public class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public long dirtyFlags;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root);
        this.toolbar = toolbar;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so there is nothing to apply; resetting dirtyFlags under this
        // binding's lock only marks it as up to date.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
