/*
 * Handles the OTP validation result for the OTP entry screen. After the shared progress dialog is
 * dismissed, a body with error flag exactly "N" records in preferences that the OTP was validated
 * and stops the fragment's countdown timer. The screen then either logs in at once, if it was
 * opened from login, or returns to the previous screen. Any other flag shows the error both in a
 * dialog and on the OTP input. HTTP 401 clears the login flag and offers logout, and other errors
 * or transport failures call the helper's showErrorDialog.
 */
package app.api.callbacks;

import app.databinding.OtpInputBinding;

import messenger.StringCipher;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;

import android.content.Context;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.requestModels.LoginRequestModel;
import com.evvitor.poultryexpert.models.responseModels.ValidateOTPResponseModel;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.poultry.ui.ErrorDialogHelper;
import app.poultry.ui.LoginResponseCallback;
import app.poultry.ui.OtpFragment;

public final class ValidateOtpCallback implements Callback<ValidateOTPResponseModel> {

    public final FragmentActivity activity;
    public final ErrorDialogHelper callback;

    public ValidateOtpCallback(FragmentActivity activity, ErrorDialogHelper callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public final void onResponse(Call<ValidateOTPResponseModel> call, Response<ValidateOTPResponseModel> response) {
        try {
            // The shared progress dialog is dismissed only while it is showing and the activity is
            // not finishing, and any exception is swallowed so that the result is still processed.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response.isSuccessful() && response.body() != null) {
            ValidateOTPResponseModel model = response.body();
            OtpFragment xFragment = callback.fragment;
            String errFlag = model.getErrFlag();
            if (errFlag != null && errFlag.length() != 0 && StringsKt.equals(model.getErrFlag(), "N", false)) {
                // Preference keys are passed through StringCipher.encrypt, so any code that reads
                // this value must encrypt the same plain key to find it.
                AppPrefs.prefs.edit()
                        .putBoolean(new StringCipher().encrypt("OtpValidatedForFirstTimeUser"), true).commit();
                // The timer is cancelled as soon as validation succeeds, so the countdown does not
                // keep running on either of the paths below.
                xFragment.countDownTimer.cancel();
                if (xFragment.fromLogin) {
                    Toast.makeText(xFragment.requireActivity(), xFragment.getString(R.string.msg_successfully_activated), Toast.LENGTH_LONG).show();
                    // The login request is sent only when NetworkChecker reports a connection.
                    // Otherwise the toast is the only feedback given here.
                    if (NetworkChecker.checkNetwork(xFragment.requireActivity(), xFragment)) {
                        LoginRequestModel loginRequestModel = new LoginRequestModel();
                        loginRequestModel.setAppId("APP0001");
                        loginRequestModel.setMobile(xFragment.mobile);
                        Context context = xFragment.requireActivity();
                        String deviceId = null;
                        try {
                            // The device id comes from Settings.Secure.ANDROID_ID, and if reading
                            // it throws, the login request goes out with a null device id.
                            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loginRequestModel.setDeviceId(deviceId);
                        // The login result is handled by a LoginResponseCallback built on the same
                        // fragment.
                        ApiClient.login(xFragment.requireActivity(), loginRequestModel, new LoginResponseCallback(xFragment));
                    }
                } else {
                    // Outside the login flow, success just navigates back. If the fragment is
                    // already detached, getActivity returns null and nothing happens.
                    ComponentActivity host = xFragment.getActivity();
                    if (host != null) {
                        host.onBackPressed();
                    }
                }
            } else {
                FragmentActivity dialogActivity = xFragment.requireActivity();
                String title = xFragment.getString(R.string.otp_verification);
                String errDesc = model.getErrDesc();
                // Only a null description falls back to the generic OTP failure text, so an empty
                // description is shown as it is.
                if (errDesc == null) {
                    errDesc = xFragment.getString(R.string.otp_verification_failed);
                }
                DialogHelper.show(dialogActivity, title, errDesc, R.drawable.dialog_warning_icon, xFragment.getString(R.string.lbl_ok), null);
                OtpInputBinding binding = xFragment.otpBinding;
                String message = model.getErrDesc();
                if (message == null) {
                    message = xFragment.getString(R.string.otp_verification_failed);
                }
                // The same message is also set as the error on the OTP input, so it is still shown
                // after the dialog is closed.
                binding.otpInput.setError(message);
            }

        } else if (response.raw().code() == 401) {
            // Session expired: clear the login flag and send the user back to login.
            AppPrefs.prefs.edit().putBoolean(new StringCipher().encrypt("LoggedIn"), false).commit();
            DialogHelper.show(activity,
                    activity.getString(R.string.front_end_popup_msg),
                    activity.getString(R.string.msg_session_time_out),
                    R.drawable.dialog_warning_icon,
                    activity.getString(R.string.lbl_ok),
                    () -> CommonUtils.logout(activity));
        } else {
            // Non-401 HTTP errors, and successful responses without a body, go to the generic
            // error dialog.
            callback.showErrorDialog();
        }
    }

    @Override public final void onFailure(Call<ValidateOTPResponseModel> call, Throwable t) {
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Transport failures dismiss the progress dialog and then show the same generic error as
        // an HTTP error.
        callback.showErrorDialog();
    }
}
