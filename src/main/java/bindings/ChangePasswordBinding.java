/*
 * Wraps an inflated change_password_fragment tree and exposes the save button and the three
 * password fields as final fields. inflate creates the tree and hands it to bind. bind looks up
 * every required view in a fixed order and either builds the binding or throws, naming the first
 * view it could not find. Callers keep the binding and use root as the content view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evvitor.poultryexpert.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/change_password_fragment (the change password screen): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class ChangePasswordBinding {
    /**
     * The inflated root itself. bind casts the passed view to ConstraintLayout, so a root of
     * another type passes every lookup and then fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final Button saveButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;

    /**
     * Stores the views as given, without checks; only a binding built through bind is sure to have
     * no null field.
     */
    public ChangePasswordBinding(ConstraintLayout rootView, Button saveButton, TextInputEditText confirmPasswordInput, TextInputEditText oldPasswordInput, TextInputEditText newPasswordInput) {
        this.root = rootView;
        this.saveButton = saveButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes get no parent to apply to, and nothing is
     * attached.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets layout params for it; attaching
     * is done by hand afterwards. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below and stop at the first miss, so with two views missing only
     * the earlier one is reported and the later ones are never searched.
     */
    public static ChangePasswordBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.saveButton;
            Button v_saveButton = rootView.findViewById(id);
            if (v_saveButton == null) {
                break missingId;
            }
            id = R.id.ET_confirmNewPassword;
            TextInputEditText v_ET_confirmNewPassword = rootView.findViewById(id);
            if (v_ET_confirmNewPassword == null) {
                break missingId;
            }
            id = R.id.ET_oldPassword;
            TextInputEditText v_ET_oldPassword = rootView.findViewById(id);
            if (v_ET_oldPassword == null) {
                break missingId;
            }
            id = R.id.ET_newPassword;
            TextInputEditText v_ET_newPassword = rootView.findViewById(id);
            if (v_ET_newPassword == null) {
                break missingId;
            }
            // This view and the four after it must exist in the layout, but they are only checked
            // and not kept in a field; removing any of them from the layout makes bind throw.
            id = R.id.preference_card;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.password_view_00bd;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.input_layout_01a8;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.password_view_01d3;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.my_toolbar;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            return new ChangePasswordBinding((ConstraintLayout) rootView,
                    v_saveButton,
                    v_ET_confirmNewPassword,
                    v_ET_oldPassword,
                    v_ET_newPassword);
        }
        // After a break, id still holds the lookup that failed. For example, a layout without
        // ET_oldPassword passes two lookups, fails at the third, and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
