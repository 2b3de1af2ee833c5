package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/fragment_settings_list (a toolbar screen holding one list (settings, language, FAQ)): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class RecyclerLayoutBinding {
    public final ConstraintLayout root;
    /**
     * a and b alias root and list; both names point to the same views.
     */
    public final ConstraintLayout a;
    public final RecyclerView list;
    public final RecyclerView b;

    public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView b) {
        this.root = rootView;
        this.a = rootView;
        this.list = b;
        this.b = b;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_settings_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerLayoutBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.data_list;
            RecyclerView v_data_list = rootView.findViewById(id);
            if (v_data_list == null) {
                break missingId;
            }
            // preference_card_settings and toolbar are only checked for presence, not kept; a
            // layout lacking either fails to bind.
            id = R.id.preference_card_settings;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // Assumes the root is a ConstraintLayout; any other root throws ClassCastException.
            return new RecyclerLayoutBinding((ConstraintLayout) rootView,
                    v_data_list);
        }
        // getResourceName gives "package:id/name", so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
