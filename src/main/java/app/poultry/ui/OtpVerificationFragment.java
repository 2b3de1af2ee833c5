/*
 * Registration screen shown with a mobile number passed as the "mobNo" argument. onCreateView
 * looks up every required child view, builds the binding, shows the mobile in a disabled field,
 * and wires the register button and two spinners fed from AppConfig lists. The spinner listeners
 * write the chosen ids into selectedState and selectedOccupation. goToHome is the exit used by the
 * login flow: it clears the shared progress dialog, starts the home activity and finishes the
 * current one.
 */
package app.poultry.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.poultry.databinding.RegistrationBinding;
import app.utils.CommonUtils;
import app.utils.NetworkChecker;
import app.widgets.SelectionSheet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DatabaseReference;
import com.google.android.material.textfield.TextInputLayout;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.models.KeyValueModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * Registration screen reached after OTP. It shows the mobile locked, state and occupation spinners,
 * and handles navigation to home after login.
 */
public final class OtpVerificationFragment extends Fragment implements NetworkChecker.NetworkCallback {
    /**
     * Assigned 0 in the static initialiser.
     */
    public static final int REQUEST_CODE;
    /**
     * Null until onCreateView finishes; other classes in this package read it through non-null
     * checks.
     */
    public RegistrationBinding binding;
    /**
     * Set in onCreate from the arguments: "" if the key is missing and null if there are no
     * arguments at all.
     */
    public String mobile;
    /**
     * Occupation id chosen in the spinner, or null while the placeholder is selected; written by
     * OccupationSpinnerListener.
     */
    public String selectedOccupation;
    /**
     * State id chosen in the spinner, or null while the placeholder is selected; written by
     * StateSpinnerListener.
     */
    public String selectedState;
    public SelectionSheet selectionSheet;
    public DatabaseReference receiver;

    /**
     * NetworkChecker's retry hook does nothing here, so no request is repeated from this screen.
     */
    @Override
    public final void onRetry() {
    }

    public final void goToHome() {
        Activity activity = requireActivity();
        try {
            Dialog progressDialog = CommonUtils.progressDialog;
            // The dialog is dismissed only when it exists, is showing and the activity is not
            // finishing. Any exception is logged so navigation still goes ahead.
            if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog dialog = CommonUtils.progressDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Throws if the fragment is no longer attached, because getActivity() then gives no context.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        Activity currentActivity = getActivity();
        if (currentActivity != null) {
            // Finishing the current activity takes this screen off the back stack, so back from
            // home does not return here.
            currentActivity.finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // getString with a default returns "" when the key is absent; the null case arises only
        // when getArguments itself is null.
        this.mobile = arguments != null ? arguments.getString("mobNo", "") : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(2131558482, parent, false);
        // id always holds the view currently being looked up, so the exception at the end can name
        // the first missing one.
        int id = 2131362046;
        TextInputEditText mobileInput = (TextInputEditText) views.ViewFinder.findChildViewById(2131362046, view);
        if (mobileInput != null) {
            id = 2131362047;
            TextInputEditText secondInput = (TextInputEditText) views.ViewFinder.findChildViewById(2131362047, view);
            if (secondInput != null) {
                id = 2131362049;
                TextInputEditText thirdInput = (TextInputEditText) views.ViewFinder.findChildViewById(2131362049, view);
                if (thirdInput != null) {
                    id = 2131362050;
                    TextInputEditText fourthInput = (TextInputEditText) views.ViewFinder.findChildViewById(2131362050, view);
                    if (fourthInput != null) {
                        id = 2131362155;
                        // Some views are only checked for presence and are not kept in the
                        // binding; if one is missing, setup still aborts.
                        if ((TextView) views.ViewFinder.findChildViewById(2131362155, view) != null) {
                            id = 2131362185;
                            if ((ConstraintLayout) views.ViewFinder.findChildViewById(2131362185, view) != null) {
                                id = 2131362216;
                                if ((TextInputLayout) views.ViewFinder.findChildViewById(2131362216, view) != null) {
                                    id = 2131362250;
                                    if ((TextInputLayout) views.ViewFinder.findChildViewById(2131362250, view) != null) {
                                        id = 2131362289;
                                        if ((TextInputLayout) views.ViewFinder.findChildViewById(2131362289, view) != null) {
                                            id = 2131362380;
                                            AppCompatButton registerButton = (AppCompatButton) views.ViewFinder.findChildViewById(2131362380, view);
                                            if (registerButton != null) {
                                                id = 2131362393;
                                                Spinner countrySpinner = (Spinner) views.ViewFinder.findChildViewById(2131362393, view);
                                                if (countrySpinner != null) {
                                                    id = 2131362394;
                                                    Spinner stateSpinner = (Spinner) views.ViewFinder.findChildViewById(2131362394, view);
                                                    if (stateSpinner != null) {
                                                        id = 2131362413;
                                                        if ((TextInputLayout) views.ViewFinder.findChildViewById(2131362413, view) != null) {
                                                            // The inflated root must be a NestedScrollView, or
                                                            // this cast throws ClassCastException.
                                                            NestedScrollView root = (NestedScrollView) view;
                                                            this.binding = new RegistrationBinding(root, mobileInput, secondInput, thirdInput, fourthInput, registerButton, countrySpinner, stateSpinner);
                                                            // setText with a null mobile leaves the field empty
                                                            // instead of failing.
                                                            mobileInput.setText(this.mobile);
                                                            RegistrationBinding binding1 = this.binding;
                                                            Intrinsics.checkNotNull(binding1);
                                                            // Disabling the field keeps the number passed in
                                                            // unchanged on this screen.
                                                            binding1.mobileEditText.setEnabled(false);
                                                            RegistrationBinding binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            binding2.registerButton.setOnClickListener(new RegisterClickListener(1, this));
                                                            // The state list is wrapped in a Ref.ObjectRef so
                                                            // the spinner listener indexes the same list the
                                                            // adapter shows, keeping positions aligned.
                                                            Ref.ObjectRef<ArrayList<KeyValueModel>> states = new Ref.ObjectRef<>();
                                                            states.element = AppConfig.getStates(requireContext());
                                                            Context context = requireContext();
                                                            ArrayList<KeyValueModel> stateList = states.element;
                                                            // checkNotNull makes a null list from AppConfig fail
                                                            // here, before the adapter is built.
                                                            Intrinsics.checkNotNull(stateList);
                                                            ArrayAdapter<KeyValueModel> stateAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stateList);
                                                            // The collapsed spinner uses simple_spinner_item and
                                                            // the open list uses the dropdown layout; each row
                                                            // shows KeyValueModel's toString.
                                                            stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                            RegistrationBinding binding3 = this.binding;
                                                            Intrinsics.checkNotNull(binding3);
                                                            binding3.stateSpinner.setAdapter(stateAdapter);
                                                            RegistrationBinding binding4 = this.binding;
                                                            Intrinsics.checkNotNull(binding4);
                                                            binding4.stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this, states));
                                                            // Occupations follow the same rule as states, with a
                                                            // placeholder at index 0.
                                                            Ref.ObjectRef<ArrayList<KeyValueModel>> occupations = new Ref.ObjectRef<>();
                                                            occupations.element = AppConfig.getOccupations(requireContext());
                                                            Context context2 = requireContext();
                                                            ArrayList<KeyValueModel> occupationList = occupations.element;
                                                            Intrinsics.checkNotNull(occupationList);
                                                            ArrayAdapter<KeyValueModel> occupationAdapter = new ArrayAdapter<>(context2, android.R.layout.simple_spinner_item, occupationList);
                                                            occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                            RegistrationBinding binding5 = this.binding;
                                                            Intrinsics.checkNotNull(binding5);
                                                            // The occupation adapter and its listener go on the
                                                            // spinner that the binding holds as countrySpinner.
                                                            binding5.countrySpinner.setAdapter(occupationAdapter);
                                                            RegistrationBinding binding6 = this.binding;
                                                            Intrinsics.checkNotNull(binding6);
                                                            binding6.countrySpinner.setOnItemSelectedListener(new OccupationSpinnerListener(this, occupations));
                                                            RegistrationBinding binding7 = this.binding;
                                                            Intrinsics.checkNotNull(binding7);
                                                            // The binding's root is the NestedScrollView found
                                                            // above.
                                                            return binding7.root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the remembered id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    static {
        REQUEST_CODE = 0;
        Reflection.getOrCreateKotlinClass(OtpVerificationFragment.class).getSimpleName();
    }
}
