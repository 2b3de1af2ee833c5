/*
 * Handles the login API reply for OtpFragment and picks one of four outcomes. A null reply shows a
 * generic failure dialog. A reply with error flag "N" and a non-empty mobile is saved as the login
 * state, then leads to a messaging-token fetch or straight to openNextScreen, plus a follow-up
 * common request when online. Error code REG000 offers a resend-OTP dialog, and anything else
 * shows the server's error description or a fallback message. onFailure shows the same generic
 * text as the null case.
 */
package app.poultry.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.api.callbacks.ApiClient;
import com.evvitor.poultryexpert.R;
import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;
import messenger.StringCipher;
import app.utils.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

public final class LoginResponseCallback implements ApiClient.LoginCallback {
    public final OtpFragment fragment;

    public LoginResponseCallback(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(LoginResponseModel response) {
      OtpFragment otpFragment = fragment;
        if (response == null) {
            DialogHelper.showDialog(otpFragment.requireActivity(), "", otpFragment.getString(R.string.something_went_wrong_try_again),
                    R.drawable.failure_icon,
                    otpFragment.getString(R.string.ok),
                    new LoginRetryDismissCallback());
            return;
        }
        // A success flag with an empty mobile falls through to the REG000 check and the generic
        // failure dialog.
        if (response.getErrFlag() != null && response.getErrFlag().length() != 0 &&
                StringUtils.isEqual(response.getErrFlag(), "N",false)) {
            if (response.getMobile() != null && response.getMobile().length() != 0) {
                // The reply is saved before the AppPrefs.getLoginModel calls that later fill the
                // common request.
                AppPrefs.saveLoginModel(response);
                if (response.getFirstName() != null && response.getFirstName().length() != 0 &&
                        response.getLastName() != null && response.getLastName().length() != 0) {
                    // The display name is replaced only when both parts are non-empty; first 'A'
                    // and last 'B' store 'A B'.
                    AppPrefs.putString("LoggedInUserName", response.getFirstName() + " " + response.getLastName());
                }
                if (response.getMobile() != null && response.getMobile().length() != 0) {
                    AppPrefs.saveMobileNo(String.valueOf(response.getMobile()));
                }
                // The token path runs only if reading back the boolean stored under StringCipher's
                // encryption of 'LoggedIn' gives true; a failed read leaves isLogin false and goes
                // straight to openNextScreen.
                AppPrefs.putBoolean("LoggedIn", true);
                boolean isLogin = false;
                try {
                  SharedPreferences savePrefenence = AppPrefs.prefs;
                    Intrinsics.checkNotNull(savePrefenence);
                    String encrypted = new StringCipher().encrypt("LoggedIn");
                    Intrinsics.checkNotNull(encrypted);
                    isLogin = savePrefenence.getBoolean(encrypted, false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (isLogin) {
                    try {
                        FragmentActivity activity = otpFragment.requireActivity();
                        otpFragment.requireActivity().getString(R.string.please_wait);
                        // This is the shared CommonUtils.progressDialog, the same field
                        // ChatUserSyncLambda dismisses.
                        CommonUtils.showProgressDialog(activity);
                        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();

                        // One handler serves both listeners: success passes the token, failure
                        // passes null.
                        ResultHandler tokenCallback = new ResultHandler(0, otpFragment);

                        tokenTask.addOnSuccessListener(tokenCallback::invoke);
                        // Without a token (no Play services) the user is saved with an empty one.
                        tokenTask.addOnFailureListener(e -> tokenCallback.invoke(null));
                    } catch (Exception exc) {
                        // If starting the fetch throws, the user still moves on through
                        // openNextScreen.
                        exc.printStackTrace();
                        otpFragment.openNextScreen();
                    }
                } else {
                    otpFragment.openNextScreen();
                }
                boolean isConnected;
                // Runs after either branch above, so the follow-up request is sent whether or not
                // the token path was taken, but only when connected.
                isConnected = NetworkChecker.checkConnectivity(otpFragment.requireActivity(), otpFragment);
                if (isConnected) {
                    CommonRequestModel commonRequestModel = new CommonRequestModel();

                    LoginResponseModel loginModel1 = AppPrefs.getLoginModel();
                    // A null saved model leaves modifiedBy and mobile null.
                    commonRequestModel.setModifiedBy(loginModel1 != null ? loginModel1.getRecordId() : null);

                    LoginResponseModel loginModel2 = AppPrefs.getLoginModel();
                    commonRequestModel.setMobile(loginModel2 != null ? loginModel2.getMobile() : null);
                    String deviceId = null;
                    Context context = otpFragment.requireActivity();

                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Exception exc2) {
                        exc2.printStackTrace();
                    }
                    commonRequestModel.setDeviceId(deviceId);
                    commonRequestModel.setAppId("APP0001");
                    commonRequestModel.setAppName("PoultryExpert");
                    // Each request carries an empty token and the fixed app id and name.
                    commonRequestModel.setToken("");
                    ApiClient.submitCommonRequest(otpFragment.requireActivity(), commonRequestModel, new ConsolationMessageCallback());
                }
                // Returning keeps a successful login from reaching the error dialogs below.
                return;
            }
        }
        // Reached when the flag is not "N" or the mobile is empty; error code REG000 offers an OTP
        // resend instead of a plain failure.
        if (response.getErrCode() != null && response.getErrCode().length() != 0 &&
                StringUtils.isEqual(response.getErrCode(), "REG000",false)) {
            DialogHelper.showDialog(otpFragment.requireActivity(), otpFragment.getString(R.string.otp_verification), otpFragment.getString(R.string.otp_verification_message),
                    R.drawable.failure_icon,
                    otpFragment.getString(R.string.resend_otp),
                    new ResendOtpDialogAction(otpFragment));
            return;
        }
        String errorMessage = otpFragment.getString(R.string.something_went_wrong_try_again_later);
        if (response.getErrDesc() != null && response.getErrDesc().length() != 0) {
            errorMessage = response.getErrDesc();
        }
        DialogHelper.showDialog(otpFragment.requireActivity(), otpFragment.getString(R.string.failure), errorMessage,
                R.drawable.failure_icon,
                otpFragment.getString(R.string.ok),
                new NoOpDialogAction());
    }

    /**
     * Runs when the login request fails outright; shows the same generic text as a null reply.
     */
    @Override
    public void onFailure() {
      OtpFragment otpFragment = fragment;
        DialogHelper.showDialog(otpFragment.requireActivity(), "", otpFragment.getString(R.string.something_went_wrong_try_again),
                R.drawable.failure_icon,
                otpFragment.getString(R.string.ok),
                new LoginDismissCallback());
    }
}
