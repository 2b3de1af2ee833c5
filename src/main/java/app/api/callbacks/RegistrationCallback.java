/*
 * Handles the registration call's result for the OTP verification screen. Every response and every
 * failure first dismisses the shared CommonUtils.progressDialog. A successful body is then judged
 * by its error flag: exactly "N" shows a registered-success dialog whose OK runs
 * LoginRequestAction on the fragment, and anything else shows the server's error text or a generic
 * internal-error string. An HTTP 401 clears the login flag and offers logout, and any other error
 * or transport failure goes to ErrorDialogPresenter.showErrorDialog.
 */
package app.api.callbacks;

import messenger.StringCipher;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.responseModels.RegistrationResponseModel;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.poultry.ui.ErrorDialogPresenter;
import app.poultry.ui.LoginRequestAction;
import app.poultry.ui.OtpVerificationFragment;
import ui.RegistrationErrorAction;

public final class RegistrationCallback implements Callback<RegistrationResponseModel> {

    public final FragmentActivity activity;
    public final ErrorDialogPresenter callback;

    public RegistrationCallback(FragmentActivity activity, ErrorDialogPresenter callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public final void onResponse(Call<RegistrationResponseModel> call, Response<RegistrationResponseModel> response) {
        try {
            // The progress dialog is a static shared across screens. It is dismissed only while it
            // is showing and the activity is not finishing, and any exception from dismissing is
            // printed and swallowed so that the response is still handled.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response.isSuccessful() && response.body() != null) {
            RegistrationResponseModel model = response.body();
            // The dialogs below are built from the presenter's fragment rather than from the
            // activity field, so that fragment must still be attached when the response arrives,
            // because requireActivity throws if it is not.
            OtpVerificationFragment fragment = callback.fragment;
            String errFlag = model.getErrFlag();
            // A null or empty flag counts as an error, and only an exact, case-sensitive "N" takes
            // the success branch, so "n" or "Y" both lead to the error dialog.
            if ((errFlag == null || errFlag.length() == 0) || !StringsKt.equals(model.getErrFlag(), "N", false)) {
                String errMsg = model.getErrDesc();
                // A missing or empty description falls back to the internal-error string, so the
                // dialog never shows a blank message.
                if (errMsg == null || errMsg.length() == 0) {
                    errMsg = fragment.getString(R.string.internal_error);
                } else {
                    errMsg = model.getErrDesc();
                }
                // The OK action here is a RegistrationErrorAction rather than the login action
                // used on success.
                DialogHelper.show(fragment.requireActivity(), "", errMsg, R.drawable.dialog_warning_icon, fragment.getString(R.string.lbl_ok), new RegistrationErrorAction());
            } else {
                DialogHelper.show(
                        fragment.requireActivity(),
                        fragment.getString(R.string.msg_title_info),
                        fragment.getString(R.string.msg_your_mobile_num_registered),
                        R.drawable.dialog_correct_icon,
                        fragment.getString(R.string.lbl_ok),
                        new LoginRequestAction(fragment));
            }

        } else if (response.raw().code() == 401) {
            // Session expired: clear the login flag and send the user back to login.
            AppPrefs.prefs.edit().putBoolean(new StringCipher().encrypt("LoggedIn"), false).commit();
            DialogHelper.show(activity, activity.getString(R.string.front_end_popup_msg),
                    activity.getString(R.string.msg_session_time_out), R.drawable.dialog_warning_icon,
                    activity.getString(R.string.lbl_ok), () -> CommonUtils.logout(activity));
        } else {
            // Non-401 HTTP errors land here, and so do 2xx responses with no body, since their
            // code is not 401.
            callback.showErrorDialog();
        }
    }

    @Override public final void onFailure(Call<RegistrationResponseModel> call, Throwable t) {
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Transport failures skip the flag and 401 checks and go straight to the generic error
        // dialog.
        callback.showErrorDialog();
    }
}
