package com.evvitor.poultryexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/toolbar (the shared toolbar (root is the Toolbar itself)): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ToolbarBinder {
    /**
     * root and toolbar are the same object, because the layout's root view is the toolbar.
     */
    public final Toolbar root;
    public final Toolbar toolbar;

    public ToolbarBinder(Toolbar rootView) {
        this.root = rootView;
        this.toolbar = rootView;
    }

    public Toolbar getRoot() {
        return root;
    }

    public static ToolbarBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached and then added, so bind receives the Toolbar itself and never the
     * parent.
     */
    public static ToolbarBinder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups are made. A null view throws here, and a root that is not a Toolbar throws
     * ClassCastException.
     */
    public static ToolbarBinder bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinder((Toolbar) rootView);
    }
}
