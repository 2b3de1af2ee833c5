/*
 * Handles the result of the login request made for the registration screen. A transport failure or
 * a null reply shows a generic alert. A reply flagged "N" that carries a mobile number is saved to
 * AppPrefs together with the user's name and a logged-in flag; the flow then either starts a
 * push-token fetch and user sync or goes straight to the home screen. If the network check passes,
 * it then also sends the common API request whose reply ConsolationGreetingSaver caches. Any other
 * reply shows a login-failed dialog.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.api.callbacks.ApiClient;
import messenger.StringCipher;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginCallback implements ApiClient.LoginCallback {

    /**
     * The screen whose activity, strings and navigation every branch uses; it must still be
     * attached when a callback arrives.
     */
    public final OtpVerificationFragment fragment;

    public LoginCallback(OtpVerificationFragment otpVerificationFragment) {
        this.fragment = otpVerificationFragment;
    }

    @Override
    public final void onFailure() {
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        DialogHelper.showDialog(otpVerificationFragment.requireActivity(), "", otpVerificationFragment.getString(R.string.msg_something_went_wrong), R.drawable.ic_dialog_alert, otpVerificationFragment.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
            @Override
            public final void onConfirm() {
            }
        });
    }

    @Override
    public final void onResponse(LoginResponseModel loginResponseModel) {
        OtpVerificationFragment otpVerificationFragment = this.fragment;
        if (loginResponseModel != null) {
            otpVerificationFragment.getClass();
            // Success needs both conditions: an error flag that is exactly "N" (case-sensitive)
            // and a non-empty mobile. A reply flagged "N" with an empty mobile falls through to
            // the login-failed dialog below.
            if ((loginResponseModel.getErrFlag() != null && loginResponseModel.getErrFlag().length() != 0 && StringsKt.equals(loginResponseModel.getErrFlag(), "N", false)) && loginResponseModel.getMobile() != null && loginResponseModel.getMobile().length() != 0) {
                // The whole model is stored first, so the later AppPrefs.getLoginModel calls in
                // this method read back this reply.
                AppPrefs.saveLoginModel(loginResponseModel);
                // The full name is saved only when both parts are non-empty. For example, first
                // "X" with last "" leaves any earlier LoggedInUserName in place.
                if (loginResponseModel.getFirstName() != null && loginResponseModel.getFirstName().length() != 0 && loginResponseModel.getLastName() != null && loginResponseModel.getLastName().length() != 0) {
                    String fullName = loginResponseModel.getFirstName() + " " + loginResponseModel.getLastName();
                    Intrinsics.checkNotNullParameter(fullName, "name");
                    AppPrefs.putString("LoggedInUserName", fullName);
                }
                if (loginResponseModel.getMobile() != null && loginResponseModel.getMobile().length() != 0) {
                    AppPrefs.saveMobile(String.valueOf(loginResponseModel.getMobile()));
                }
                // The flag is written through AppPrefs and then read straight back from the raw
                // preferences under the encrypted form of the same key.
                AppPrefs.putBoolean("LoggedIn", true);
                boolean loggedIn = false;
                // If the read throws (for example, prefs were never initialised), the exception is
                // logged and loggedIn stays false.
                try {
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    Intrinsics.checkNotNull(sharedPreferences);
                    String encrypt = new StringCipher().encrypt("LoggedIn");
                    Intrinsics.checkNotNull(encrypt);
                    loggedIn = sharedPreferences.getBoolean(encrypt, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a true read-back takes the token and sync path; a false or failed read
                // skips the progress dialog and goes home at once.
                if (loggedIn) {
                    try {
                        FragmentActivity activity = otpVerificationFragment.requireActivity();
                        otpVerificationFragment.requireActivity().getString(R.string.msg_loading);
                        // goToHome dismisses CommonUtils.progressDialog when it is showing, so the
                        // dialog opened here is cleared whenever home is reached through that
                        // method.
                        CommonUtils.showProgressDialog(activity);
                        // getToken is asynchronous: the listeners run later, so execution
                        // continues to the network request below before any token arrives.
                        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
                        ChatUserSyncLambda syncLambda = new ChatUserSyncLambda(otpVerificationFragment);
                        tokenTask.addOnSuccessListener(syncLambda::invoke);
                        // Without a token (no Play services) the user is saved with an empty one.
                        tokenTask.addOnFailureListener(e -> syncLambda.invoke(null));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If setting up the token task throws, the user still reaches home instead
                        // of being left behind the progress dialog.
                        otpVerificationFragment.goToHome();
                    }
                } else {
                    otpVerificationFragment.goToHome();
                }
                // The fragment doubles as the NetworkCallback; the request is built only when
                // checkNetwork returns true.
                if (NetworkChecker.checkNetwork(otpVerificationFragment.requireActivity(), otpVerificationFragment)) {
                    CommonRequestModel commonRequestModel = new CommonRequestModel();
                    // ModifiedBy and mobile are re-read from the model saved above; each is null
                    // if no model is stored.
                    LoginResponseModel loginModel = AppPrefs.getLoginModel();
                    commonRequestModel.setModifiedBy(loginModel != null ? loginModel.getRecordId() : null);
                    LoginResponseModel loginModel2 = AppPrefs.getLoginModel();
                    commonRequestModel.setMobile(loginModel2 != null ? loginModel2.getMobile() : null);
                    Context context = otpVerificationFragment.requireActivity();
                    String deviceId = null;
                    try {
                        // A failure reading ANDROID_ID is logged, and the request is then sent
                        // with a null device id.
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commonRequestModel.setDeviceId(deviceId);
                    commonRequestModel.setAppId("APP0001");
                    commonRequestModel.setAppName("PoultryExpert");
                    // The token field goes out as an empty string; the push token fetched above is
                    // not used in this request.
                    commonRequestModel.setToken("");
                    ApiClient.commonApiCall(otpVerificationFragment.requireActivity(), commonRequestModel, new ConsolationGreetingSaver());
                }
                // Returning here keeps the success path from also reaching the login-failed
                // dialog.
                return;
            }
            // The message uses the server's errDesc when it is non-empty, and the generic
            // login-failed string otherwise; the title is always the login-failed title.
            DialogHelper.showDialog(otpVerificationFragment.requireActivity(), otpVerificationFragment.getString(R.string.title_login_failed), (loginResponseModel.getErrDesc() == null || loginResponseModel.getErrDesc().length() == 0) ? otpVerificationFragment.getString(R.string.msg_login_failed) : loginResponseModel.getErrDesc(), R.drawable.ic_dialog_alert, otpVerificationFragment.getString(R.string.btn_dialog_ok), new LoginErrorDialogAction());
            return;
        }
        // Reached only for a null reply model, which is treated the same as onFailure.
        DialogHelper.showDialog(otpVerificationFragment.requireActivity(), "", otpVerificationFragment.getString(R.string.msg_something_went_wrong), R.drawable.ic_dialog_alert, otpVerificationFragment.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
            @Override
            public final void onConfirm() {
            }
        });
    }
}
