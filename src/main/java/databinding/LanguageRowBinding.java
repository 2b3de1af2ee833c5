/*
 * Wraps an inflated row_language view tree so callers read fields instead of repeating lookups.
 * The inflate overloads build the tree and hand it to bind. bind finds the two required children
 * by id and throws at once if either is absent.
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
 * View binding of layout/row_language (a language row): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class LanguageRowBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same object as root, so the layout's top-level ConstraintLayout is reachable under
     * both names.
     */
    public final ConstraintLayout container;
    public final ImageView checkIcon;
    public final TextView nameView;

    public LanguageRowBinding(ConstraintLayout rootView, ConstraintLayout rootView0, ImageView checkIcon, TextView nameView) {
        this.root = rootView;
        this.container = rootView0;
        this.checkIcon = checkIcon;
        this.nameView = nameView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent only for layout params and does not attach
        // the view. The separate addView does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.row_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageRowBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            // Lookups run in a fixed order, so if several views are missing, only the first one
            // checked is reported.
            id = R.id.imageView_015a;
            ImageView v_imageView_015a = rootView.findViewById(id);
            if (v_imageView_015a == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView v_textView = rootView.findViewById(id);
            if (v_textView == null) {
                break missingId;
            }
            // Casting rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new LanguageRowBinding((ConstraintLayout) rootView,
                    (ConstraintLayout) rootView,
                    v_imageView_015a,
                    v_textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
