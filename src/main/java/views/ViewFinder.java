package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id among the descendants of a root, as generated view bindings do; the
 * root itself is not matched. Returns null when no child has the id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * A root that is not a ViewGroup, null included since instanceof fails on null, gives null;
     * the root's own id is never checked.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) root;
        int count = rootGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById also checks the child itself; children are searched in index order and
            // the first subtree holding the id wins.
            View found = rootGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return findChildViewById(id, root);
    }
}
