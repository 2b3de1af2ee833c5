// Stands in for androidx.core's ViewCompat under the R8-renamed form that
// app/update/UpdateManagerProvider uses: its animator map (private in ViewCompat), a view's root
// insets and the default insets dispatch, both through the served ViewCompat.
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class ViewInsets {
    /**
     * ViewCompat.animate fills its own map; nothing in this stub fills this one.
     */
    public static final WeakHashMap<View, PropertyAnimator> animatorMap = new WeakHashMap<>();

    private ViewInsets() {
    }

    public static WindowInsetsWrapper dispatch(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }

    /** The insets last dispatched to a view's root, or null while it is not attached. */
    public static final class RootInsets {
        private RootInsets() {
        }

        public static WindowInsetsWrapper get(View view) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
            return insets == null ? null : new WindowInsetsWrapper(insets);
        }
    }
}
