/*
 * Builds the view binding of the registration form: text inputs, two spinners and a register
 * button inside a NestedScrollView root. inflate inflates layout/fragment_registration, optionally
 * attaches it, and calls bind. bind checks each required id in turn and passes the found views to
 * the constructor. The constructor stores the same mobile view under two fields.
 */
package app.poultry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.evvitor.poultryexpert.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout/fragment_registration (the registration form): one field per view the app reads, built by
 * {@link #bind(View)} the way generated view bindings are.
 */
public final class RegistrationBinding {
    public final NestedScrollView root;
    /**
     * Holds the same view as mobileEditText, because the constructor assigns both from one
     * parameter.
     */
    public final TextInputEditText mobileInput;
    public final TextInputEditText mobileEditText;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText pincodeInput;
    public final AppCompatButton registerButton;
    public final Spinner countrySpinner;
    public final Spinner stateSpinner;

    /**
     * The first argument fills both mobileInput and mobileEditText, so a direct caller passes the
     * mobile field once.
     */
    public RegistrationBinding(NestedScrollView rootView, TextInputEditText mobileEditText, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText pincodeInput, AppCompatButton registerButton, Spinner countrySpinner, Spinner stateSpinner) {
        this.root = rootView;
        this.mobileInput = mobileEditText;
        this.mobileEditText = mobileEditText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.pincodeInput = pincodeInput;
        this.registerButton = registerButton;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static RegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it.
     */
    public static RegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is looked up and checked for null in order, and the first missing one ends the
     * search.
     */
    public static RegistrationBinding bind(View rootView) {
        // id names the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.mobileInput;
            TextInputEditText v_mobileInput = rootView.findViewById(id);
            if (v_mobileInput == null) {
                break missingId;
            }
            // secondInput, thirdInput and fourthInput are passed to the firstNameInput,
            // lastNameInput and pincodeInput parameters in that order; reordering these arguments
            // would put the wrong view under a field.
            id = R.id.secondInput;
            TextInputEditText v_secondInput = rootView.findViewById(id);
            if (v_secondInput == null) {
                break missingId;
            }
            id = R.id.thirdInput;
            TextInputEditText v_thirdInput = rootView.findViewById(id);
            if (v_thirdInput == null) {
                break missingId;
            }
            id = R.id.fourthInput;
            TextInputEditText v_fourthInput = rootView.findViewById(id);
            if (v_fourthInput == null) {
                break missingId;
            }
            id = R.id.registerButton;
            AppCompatButton v_registerButton = rootView.findViewById(id);
            if (v_registerButton == null) {
                break missingId;
            }
            id = R.id.countrySpinner;
            Spinner v_countrySpinner = rootView.findViewById(id);
            if (v_countrySpinner == null) {
                break missingId;
            }
            id = R.id.stateSpinner;
            Spinner v_stateSpinner = rootView.findViewById(id);
            if (v_stateSpinner == null) {
                break missingId;
            }
            // These ids are required but not kept, so any of them missing from the layout makes
            // bind throw.
            id = R.id.registration_view_016b;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.main_layout_0189;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.input_layout_01a8;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.registration_view_01ca;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.registration_view_01f1;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            id = R.id.registration_view_026d;
            if (rootView.findViewById(id) == null) {
                break missingId;
            }
            // The cast requires the root view to be a NestedScrollView, or ClassCastException is
            // thrown.
            return new RegistrationBinding((NestedScrollView) rootView,
                    v_mobileInput,
                    v_secondInput,
                    v_thirdInput,
                    v_fourthInput,
                    v_registerButton,
                    v_countrySpinner,
                    v_stateSpinner);
        }
        // Turns the id of the first missing view into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
