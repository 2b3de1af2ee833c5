/*
 * Fills the profile screen from the login data kept in AppPrefs. onCreateView inflates the layout,
 * checks every required view and builds a ProfileBinding. It then sets name, mobile, email,
 * occupation, state, pincode, subscription type, period and status, plus a joined list of saved
 * items. Finally it installs the layout's toolbar as the activity's action bar and wires the edit
 * button. A saved login model with non-null occupation, state, subscription expiry and status is
 * required; a missing one throws NullPointerException and no view is returned.
 */
package app.poultry.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import com.evvitor.poultryexpert.R;
import app.poultry.databinding.ProfileBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import app.utils.AppPrefs;
import app.utils.CollectionUtils;
import app.utils.DateUtils;
import views.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.evvitor.poultryexpert.models.KeyValueModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProfileDetailsFragment extends Fragment {

    /**
     * Equals the simple class name, ProfileDetailsFragment.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ProfileDetailsFragment.class).getSimpleName();
    public ProfileBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the XML layout
        View root = inflater.inflate(R.layout.profile, container, false);
        // Look up the required views in layout order; a missing one aborts inflation
        requireView(root, R.id.cardProfile);
        // The toolbar binding is discarded; the Toolbar is found again by id when it becomes the
        // action bar.
        ToolbarBinder.bind(requireView(root, R.id.toolbar));
        // Initialize the binding object
        binding = new ProfileBinding(
                (ConstraintLayout) root,
                (TextView) requireView(root, R.id.btn_edit),
                (TextView) requireView(root, R.id.txtEmailValue),
                (TextView) requireView(root, R.id.txtMobileValue),
                (TextView) requireView(root, R.id.txtNameValue),
                (TextView) requireView(root, R.id.txtOccupationValue),
                (TextView) requireView(root, R.id.txtPincodeValue),
                (TextView) requireView(root, R.id.txtStateValue),
                (TextView) requireView(root, R.id.txtViewMoreNotifications),
                (TextView) requireView(root, R.id.txtSubscriptionTypeValue),
                (TextView) requireView(root, R.id.txtSubscriptionDuration),
                (TextView) requireView(root, R.id.txtSubscriptionStatus)
        );

        // Initialised with this fragment's context before the first preference read below.
        AppPrefs.initialize(requireContext());

        ProfileBinding profileBinding = binding;
        Intrinsics.checkNotNull(profileBinding);
        // The shown name is the first and last name joined with a space by LoginResponseCallback,
        // not read from the login model.
        String loggedInUserName = AppPrefs.getString("LoggedInUserName");
        profileBinding.txtNameValue.setText(loggedInUserName);

        ProfileBinding profileBinding2 = binding;
        Intrinsics.checkNotNull(profileBinding2);
        LoginResponseModel loginModel = AppPrefs.getLoginModel();
        // Each field reads the login model again; a null model throws here on the first read, so
        // no view is built.
        Intrinsics.checkNotNull(loginModel);
        String mobile = loginModel.getMobile();
        profileBinding2.txtMobileValue.setText(mobile);

        ProfileBinding profileBinding3 = binding;
        Intrinsics.checkNotNull(profileBinding3);
        LoginResponseModel loginModel2 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel2);
        String emailID = loginModel2.getEmailId();
        profileBinding3.txtEmailValue.setText(emailID);

        ProfileBinding profileBinding4 = binding;
        Intrinsics.checkNotNull(profileBinding4);
        Context requireContext2 = requireContext();
        LoginResponseModel loginModel3 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel3);
        String occupation = loginModel3.getOccupation();
        // A null occupation throws. Otherwise it is compared case-sensitively with each configured
        // id, and the first match supplies the display value, so id '2' shows the display value of
        // the entry whose id is '2'. No match leaves the text empty.
        Intrinsics.checkNotNull(occupation);
        String occupationName = "";
        List<KeyValueModel> occupations = AppConfig.getOccupations(requireContext2);
        Iterator<KeyValueModel> it = occupations.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            KeyValueModel next = it.next();
            if (occupation.equals(next.getId())) {
                occupationName = next.getDisplayvalue();
                break;
            }
        }
        profileBinding4.txtOccupationValue.setText(occupationName);

        ProfileBinding profileBinding5 = binding;
        Intrinsics.checkNotNull(profileBinding5);
        Context requireContext3 = requireContext();
        LoginResponseModel loginModel4 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel4);
        String state = loginModel4.getState();
        Intrinsics.checkNotNull(state);
        // A null state throws; the code is turned into a name by AppConfig.getStateName.
        String stateName = AppConfig.getStateName(requireContext3, state);
        profileBinding5.txtStateValue.setText(stateName);

        ProfileBinding profileBinding6 = binding;
        Intrinsics.checkNotNull(profileBinding6);
        LoginResponseModel loginModel5 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel5);
        String pincode = loginModel5.getPincode();
        profileBinding6.txtPincodeValue.setText(pincode);

        LoginResponseModel loginModel6 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel6);
        String autoPay = loginModel6.isAutoPay();
        // Auto-pay counts as on only for a value equal to 'Y' ignoring case, so 'y' counts and
        // 'Yes' does not; null or empty means off.
        if (autoPay == null || autoPay.length() == 0 || !autoPay.equalsIgnoreCase("Y")) {
            ProfileBinding profileBinding7 = binding;
            Intrinsics.checkNotNull(profileBinding7);
            LoginResponseModel loginModel7 = AppPrefs.getLoginModel();
            Intrinsics.checkNotNull(loginModel7);
            // String.valueOf turns a null subscription name into the text 'null'.
            String subStr = String.valueOf(loginModel7.getSubscriptionName());
            profileBinding7.txtSubscriptionTypeValue.setText(subStr);

            ProfileBinding profileBinding8 = binding;
            Intrinsics.checkNotNull(profileBinding8);
            LoginResponseModel loginModel8 = AppPrefs.getLoginModel();
            Intrinsics.checkNotNull(loginModel8);
            String subscriptionExpiry = loginModel8.getSubscriptionExpiry();
            Intrinsics.checkNotNull(subscriptionExpiry);
            // A null expiry throws; the date is rewritten from the MM/dd/yyyy hh:mm:ss aa pattern
            // to dd-MM-yyyy and put after the subscription type with 'Expires on'.
            String namestr = loginModel8.getSubscriptionType() + " (Expires on " + DateUtils.formatDate(subscriptionExpiry, "MM/dd/yyyy hh:mm:ss aa", "dd-MM-yyyy") + ")";
            profileBinding8.txtSubscriptionDuration.setText(namestr);

        } else {
            ProfileBinding profileBinding9 = binding;
            Intrinsics.checkNotNull(profileBinding9);
            LoginResponseModel loginModel9 = AppPrefs.getLoginModel();
            Intrinsics.checkNotNull(loginModel9);
            // With auto-pay the auto_pay string is added in brackets after the name, and the
            // period says 'Renews on' instead of 'Expires on'.
            String subStr2 = loginModel9.getSubscriptionName() + " (" + getString(R.string.auto_pay) + ")";
            profileBinding9.txtSubscriptionTypeValue.setText(subStr2);

            ProfileBinding profileBinding10 = binding;
            Intrinsics.checkNotNull(profileBinding10);
            LoginResponseModel loginModel10 = AppPrefs.getLoginModel();
            Intrinsics.checkNotNull(loginModel10);
            String subscriptionExpiry2 = loginModel10.getSubscriptionExpiry();
            Intrinsics.checkNotNull(subscriptionExpiry2);
            String namestr2 = loginModel10.getSubscriptionType() + " (Renews on " + DateUtils.formatDate(subscriptionExpiry2, "MM/dd/yyyy hh:mm:ss aa", "dd-MM-yyyy") + ")";
            profileBinding10.txtSubscriptionDuration.setText(namestr2);
        }

        ProfileBinding profileBinding11 = binding;
        Intrinsics.checkNotNull(profileBinding11);
        requireContext();
        LoginResponseModel loginModel11 = AppPrefs.getLoginModel();
        Intrinsics.checkNotNull(loginModel11);
        String subscriptionStatus = loginModel11.getSubscriptionStatus();
        Intrinsics.checkNotNull(subscriptionStatus);
        // Codes Y, N, P and E become Active, InActive, Pause and Expired; any other code is shown
        // unchanged, and a null status throws.
        String statusName = subscriptionStatus;
        if (subscriptionStatus.equals("Y")) {
            statusName = "Active";
        } else if (subscriptionStatus.equals("N")) {
            statusName = "InActive";
        } else if (subscriptionStatus.equals("P")) {
            statusName = "Pause";
        } else if (subscriptionStatus.equals("E")) {
            statusName = "Expired";
        }
        profileBinding11.txtSubscriptionStatus.setText(statusName);

        // Initialised again before the saved items are read.
        AppPrefs.initialize(requireContext());
        Collection savedItems = AppPrefs.getSavedItems();
        if (savedItems != null && !savedItems.isEmpty()) {
            // Items are joined with commas, each through ItemFormatter.FORMATTER, with 30 passed
            // as the last argument of CollectionUtils.join; a null or empty collection leaves the
            // text as laid out.
            String joinedItems = CollectionUtils.join(savedItems, ",", ItemFormatter.FORMATTER,
                    30);
            ProfileBinding profileBinding12 = binding;
            Intrinsics.checkNotNull(profileBinding12);
            profileBinding12.txtViewMoreNotifications.setText(joinedItems);
        }

        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity);
        ProfileBinding profileBinding13 = binding;
        Intrinsics.checkNotNull(profileBinding13);
        // The support action bar set here is the one fetched below for up navigation and the
        // profile title.
        appCompatActivity.setSupportActionBar((Toolbar) profileBinding13.root.findViewById(R.id.toolbar));

        AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity2);
        ActionBar supportActionBar = appCompatActivity2.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        AppCompatActivity appCompatActivity3 = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(appCompatActivity3);
        ActionBar supportActionBar2 = appCompatActivity3.getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar2);
        supportActionBar2.setTitle(getResources().getString(R.string.profile));

        ProfileBinding profileBinding14 = binding;
        Intrinsics.checkNotNull(profileBinding14);
        // Edit clicks go to a MultiActionClickListener built with 1 and this fragment.
        profileBinding14.btnEdit.setOnClickListener(new MultiActionClickListener(1, this));

        ProfileBinding profileBinding15 = binding;
        Intrinsics.checkNotNull(profileBinding15);
        ConstraintLayout constraintLayout = profileBinding15.root;
        return constraintLayout;
    }

    // Finds a view the layout must contain, failing with its resource name when it is absent
    private static View requireView(View root, int id) {
        View view = ViewFinder.findChildViewById(id, root);
        if (view == null) {
            // getResourceName gives the full package:id/name form used in the message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
