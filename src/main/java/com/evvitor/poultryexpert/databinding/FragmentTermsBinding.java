/*
 * Checks that the inflated terms layout holds its toolbar and nine text views, and wraps only its
 * root, since no child view is kept as a field. inflate builds the tree from layout/fragment_terms
 * and passes it to bind. bind either returns the binding or throws, naming the first id it could
 * not find.
 */
package com.evvitor.poultryexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_terms (the terms screen of ToolbarFragment): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class FragmentTermsBinding {
    public final ConstraintLayout root;

    public FragmentTermsBinding(ConstraintLayout rootView) {
        this.root = rootView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and added to parent here only when
     * attachToParent is true, so parent may be null only when that flag is false.
     */
    public static FragmentTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // The ids are tested in the written order, so when several are absent only the first is
        // reported; for example, a layout lacking both the toolbar and a text view names the
        // toolbar.
        missingId: {
            id = R.id.toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b3;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b4;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b5;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b6;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b7;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b8;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02b9;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02ba;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.terms_text_02bb;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // Reaching here means all ten lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentTermsBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its package-qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
