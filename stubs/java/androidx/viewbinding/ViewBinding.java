// Stand-in for androidx.databinding:viewbinding (not served here): ViewBinding, the interface the
// image cropper's generated bindings (CropImageActivityBinding, CropImageViewBinding) implement.
package androidx.viewbinding;

import android.view.View;

/** A binding of one inflated layout; its root is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
