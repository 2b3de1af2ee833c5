/*
 * Handles clicks for two screens, chosen by action, and each branch casts owner to its own
 * fragment type. Action 0 pushes SettingsListFragment through the host activity's fragment
 * manager. Any other action validates the registration form on OtpVerificationFragment in a fixed
 * order: first name, last name, mobile, pincode, occupation, then state. It shows a dialog for the
 * first failure only. When everything passes and the connectivity check passes, it sends a
 * RegistrationRequestModel through a Retrofit NotificationApi client. The response goes to
 * RegistrationCallback, which receives the activity and an ErrorDialogPresenter built on the
 * fragment.
 */
package app.poultry.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.requestModels.RegistrationRequestModel;
import com.evvitor.poultryexpert.models.responseModels.RegistrationResponseModel;

import app.api.callbacks.ApiClientFactory;
import app.api.callbacks.RegistrationCallback;
import app.api.services.NotificationApi;
import app.navigation.FragmentNavigator;
import app.poultry.databinding.RegistrationBinding;
import messenger.StringCipher;
import app.utils.CommonUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 is the settings navigation, and every other value, not only 1, is the
     * registration submit.
     */
    public final int action;
    /**
     * Must be a RateDashboardFragment when action is 0 and an OtpVerificationFragment otherwise,
     * or the cast in onClick throws ClassCastException.
     */
    public final Fragment owner;

    public RegisterClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Starts true and is cleared by any failing check; it alone decides whether a request is
        // sent.
        boolean isValid = true;
        // action 0 opens the settings list, any other value submits the registration form
        switch (this.action) {
            case 0: {
                RateDashboardFragment dashboard = (RateDashboardFragment) this.owner;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                FragmentActivity activity = dashboard.getActivity();
                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                // A detached fragment has no activity, so the manager is null and this check
                // throws NullPointerException.
                Intrinsics.checkNotNull(supportFragmentManager);
                FragmentNavigator.navigate(supportFragmentManager, new SettingsListFragment(), null);
                return;
            }
            default: {
                OtpVerificationFragment fragment = (OtpVerificationFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegistrationBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String fistNameText = String.valueOf(binding.firstNameInput.getText());
                String strVal;
                String strMessage;
                // each failed check sets the dialog title and message; only the first failure is reported
                if (fistNameText.length() == 0 || fistNameText.trim().length() < 2 || fistNameText.trim().length() > 30) {
                    strVal = fragment.getString(R.string.first_name_title);
                    Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                    strMessage = fragment.getString(R.string.msg_enter_valid_name);
                    Intrinsics.checkNotNullExpressionValue(strMessage, "getString(...)");
                    isValid = false;
                } else {
                    RegistrationBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    String lastNametext = String.valueOf(binding2.lastNameInput.getText());
                    // Last name is looser than first name: any non-blank text of up to 30 trimmed
                    // characters passes, so a one-letter surname is accepted. Both name failures
                    // share the same message under different titles.
                    if (lastNametext.length() == 0 || lastNametext.trim().length() == 0 || lastNametext.trim().length() > 30) {
                        strVal = fragment.getString(R.string.last_name_title);
                        Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                        strMessage = fragment.getString(R.string.msg_enter_valid_name);
                        Intrinsics.checkNotNullExpressionValue(strMessage, "getString(...)");
                        isValid = false;
                    } else {
                        RegistrationBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        // The mobile rule lives in InputValidator, which receives the field text
                        // untrimmed.
                        if (!InputValidator.isValidMobile(String.valueOf(binding3.mobileInput.getText()))) {
                            strVal = fragment.getString(R.string.title_mobile_number);
                            Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                            strMessage = fragment.getString(R.string.msg_enter_valid_mobile);
                            Intrinsics.checkNotNullExpressionValue(strMessage, "getString(...)");
                            isValid = false;
                        } else {
                            RegistrationBinding binding4 = fragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            String pincodeText = String.valueOf(binding4.pincodeInput.getText());
                            // Only length and first character are tested: "560001" passes,
                            // "012345" and "912345" fail on the first character, and "56000" fails
                            // on length.
                            if (pincodeText.length() == 0 || pincodeText.startsWith("0") || pincodeText.startsWith("9")
                                    || pincodeText.length() != 6) {
                                strVal = fragment.getString(R.string.default_pincode_error);
                                Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                                strMessage = fragment.getString(R.string.invalid_pincode);
                                Intrinsics.checkNotNullExpressionValue(strMessage, "getString(...)");
                                isValid = false;
                            } else {
                                String occupation = fragment.selectedOccupation;
                                // Occupation and state come from fields the fragment sets from
                                // selections, not from the text inputs; a null or empty value
                                // fails.
                                if (occupation == null || occupation.length() == 0) {
                                    strVal = fragment.getString(R.string.empty_occupation_title);
                                    Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                                    // These two failures carry only a title, so the dialog shows
                                    // an empty message.
                                    strMessage = "";
                                    isValid = false;
                                } else {
                                    String state = fragment.selectedState;
                                    if (state == null || state.length() == 0) {
                                        strVal = fragment.getString(R.string.empty_state_title);
                                        Intrinsics.checkNotNullExpressionValue(strVal, "getString(...)");
                                        strMessage = "";
                                        isValid = false;
                                    } else {
                                        // All checks passed, and the empty title is what keeps the
                                        // dialog below from opening.
                                        strVal = "";
                                        strMessage = "";
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failing branch sets a title from a string resource, while the passing
                // branch leaves it empty, so this test tells the two apart.
                if (!StringsKt.isBlank(strVal)) {
                    DialogHelper.show(fragment.requireActivity(), strVal, strMessage, R.drawable.info_icon_layer, fragment.getString(R.string.btn_ok), new RegistrationDialogListener());
                }
                // The && short-circuits, so the connectivity check runs only on a valid form.
                if (isValid && NetworkChecker.checkConnectivity(fragment.requireActivity(), fragment)) {
                    RegistrationRequestModel requestModel = new RegistrationRequestModel();
                    RegistrationBinding binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    // The request gets trimmed copies of the text fields, so surrounding spaces
                    // typed by the user are not sent.
                    requestModel.setFirstName(StringsKt.trim(String.valueOf(binding5.firstNameInput.getText())).toString());
                    RegistrationBinding binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    requestModel.setLastName(StringsKt.trim(String.valueOf(binding6.lastNameInput.getText())).toString());
                    RegistrationBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    requestModel.setMobile(StringsKt.trim(String.valueOf(binding7.mobileInput.getText())).toString());
                    requestModel.setOccupation(fragment.selectedOccupation);
                    requestModel.setState(fragment.selectedState);
                    RegistrationBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    requestModel.setPincode(StringsKt.trim(String.valueOf(binding8.pincodeInput.getText())).toString());
                    // The device id comes from CommonUtils and is sent along with the form data.
                    String androidId = CommonUtils.getAndroidId(fragment.requireActivity());
                    requestModel.setDeviceId(androidId);
                    FragmentActivity activity2 = fragment.requireActivity();
                    ErrorDialogPresenter alertHandler = new ErrorDialogPresenter(fragment);
                    ApiClientFactory factory = ApiClientFactory.INSTANCE;
                    Intrinsics.checkNotNull(ApiClientFactory.getInstance());
                    // The base_url resource is passed through StringCipher.decrypt, and the result
                    // is the address the Retrofit client is built for.
                    Object create = ApiClientFactory.getClient(activity2, new StringCipher().decrypt(activity2.getString(R.string.base_url))).create(NotificationApi.class);
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    NotificationApi apiService = (NotificationApi) create;
                    Call<RegistrationResponseModel> call = apiService.register(requestModel);
                    activity2.getString(R.string.pleaseWait);
                    // The progress dialog is shown before enqueue; enqueue returns at once and the
                    // outcome arrives later in RegistrationCallback.
                    CommonUtils.showProgressDialog(activity2);
                    Intrinsics.checkNotNull(call);
                    // A new Call is created on every valid click, which matters because a Retrofit
                    // Call can be enqueued only once.
                    call.enqueue(new RegistrationCallback(activity2, alertHandler));
                }
                return;
            }
        }
    }
}
