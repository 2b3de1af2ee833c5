/*
 * Binds a settings row. bind takes the inflated root, finds two images and a title text by id, and
 * builds the binding only when all three exist; otherwise it throws with the resource name of the
 * first missing id. root and container both reference the root ConstraintLayout, so they are one
 * view under two names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/item_list_row (a settings list row): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ItemListRowBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ImageView arrow;
    public final TextView titleText;

    public ItemListRowBinding(ConstraintLayout rootView, ConstraintLayout rootView0, ImageView icon, ImageView arrow, TextView titleText) {
        this.root = rootView;
        this.container = rootView0;
        this.icon = icon;
        this.arrow = arrow;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemListRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated against parent for layout params but not attached, then added by
        // hand only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListRowBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            // icon is the view with id imageView, arrow the one with id imageView2_0154, and
            // titleText the one with id textView.
            id = R.id.imageView;
            ImageView v_imageView = rootView.findViewById(id);
            if (v_imageView == null) {
                break missingId;
            }
            // If the layout has neither the second image nor the text, this check fails first and
            // the exception names imageView2_0154.
            id = R.id.imageView2_0154;
            ImageView v_imageView2_0154 = rootView.findViewById(id);
            if (v_imageView2_0154 == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView v_textView = rootView.findViewById(id);
            if (v_textView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout once per field, and a different root type
            // throws ClassCastException.
            return new ItemListRowBinding((ConstraintLayout) rootView,
                    (ConstraintLayout) rootView,
                    v_imageView,
                    v_imageView2_0154,
                    v_textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
