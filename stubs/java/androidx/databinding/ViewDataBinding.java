// Stands in for androidx.databinding's ViewDataBinding (databinding-runtime is not on Maven
// Central), with the members the app's DataBinderMapperImpl uses: mapBindings (the tagged views of
// a layout into their slots) and executePendingBindings.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    /** Puts each view tagged "layout/<name>_<n>" (the root) or "binding_<n>" into bindings[n]. */
    public static void mapBindings(View view, Object[] bindings, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String) {
            String name = (String) tag;
            int underscore = name.lastIndexOf('_');
            if (underscore > 0 && name.startsWith(isRoot ? "layout/" : "binding_")) {
                try {
                    int index = Integer.parseInt(name.substring(underscore + 1));
                    if (index < bindings.length && bindings[index] == null) {
                        bindings[index] = view;
                    }
                } catch (NumberFormatException e) {
                    // not a binding tag
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, false);
            }
        }
    }

    public void executePendingBindings() {
        // Always calls executeBindings; the library skips it when no bindings are pending.
        executeBindings();
    }

    protected abstract void executeBindings();
}
