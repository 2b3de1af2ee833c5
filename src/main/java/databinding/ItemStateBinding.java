package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;

/**
 * View binding of layout/row_state (a state row with a check box): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ItemStateBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkBox;
    /**
     * container is the root view itself, not a separate child.
     */
    public final ConstraintLayout container;
    public final TextView tvStateName;

    /**
     * bind passes the same root object as both rootView and rootView1.
     */
    public ItemStateBinding(ConstraintLayout rootView, CheckBox checkBox, ConstraintLayout rootView1, TextView tvStateName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.container = rootView1;
        this.tvStateName = tvStateName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static ItemStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStateBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        // checkBox is looked up before tvStateName, so if both are missing the error names
        // checkBox.
        missingId: {
            id = R.id.checkBox;
            CheckBox v_checkBox = rootView.findViewById(id);
            if (v_checkBox == null) {
                break missingId;
            }
            id = R.id.tvStateName;
            TextView v_tvStateName = rootView.findViewById(id);
            if (v_tvStateName == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout twice; a different root type throws
            // ClassCastException.
            return new ItemStateBinding((ConstraintLayout) rootView,
                    v_checkBox,
                    (ConstraintLayout) rootView,
                    v_tvStateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
