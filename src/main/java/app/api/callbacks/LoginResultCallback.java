/*
 * Handles a login call for an activity and reports the outcome to ApiClient.LoginCallback. Both
 * callbacks first dismiss the shared progress dialog. A success status with a body goes to
 * onResponse. A 401 clears the stored logged-in flag and shows a session-expired dialog whose
 * confirm button logs out. Every other status, and any transport failure, goes to onFailure.
 */
package app.api.callbacks;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import messenger.StringCipher;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback implements Callback<LoginResponseModel> {
    public final FragmentActivity activity;
    public final ApiClient.LoginCallback loginListener;

    public LoginResultCallback(FragmentActivity activity, ApiClient.LoginCallback loginListener) {
        this.activity = activity;
        this.loginListener = loginListener;
    }

    @Override
    public final void onFailure(Call<LoginResponseModel> call, Throwable t) {
        final FragmentActivity activity = this.activity;
        try {
            // The static progress dialog is dismissed only while the activity is not finishing;
            // exceptions are printed, so the listener is still called.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.loginListener.onFailure();
    }

    @Override
    public final void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        final FragmentActivity activity = this.activity;
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Success needs an HTTP success status and a non-null body.
        if (response.isSuccessful() && response.body() != null) {
            LoginResponseModel result = response.body();
            this.loginListener.onResponse(result);
        } else if (response.code() == 401) {
            // Unauthorized: mark the user as logged out and show the logout dialog
            SharedPreferences prefs = AppPrefs.prefs;
            Intrinsics.checkNotNull(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            // The flag's key is the StringCipher output for "LoggedIn", so any code that reads the
            // flag must encode the key the same way.
            String loggedInKey = new StringCipher().encrypt("LoggedIn");
            Intrinsics.checkNotNull(loggedInKey);
            editor.putBoolean(loggedInKey, false);
            // commit() writes synchronously, so the flag is saved before the dialog appears.
            editor.commit();
            DialogHelper.showMessageDialog(activity, activity.getString(R.string.title_session_expired), activity.getString(R.string.msg_session_expired_login), R.drawable.ic_dialog_alert, activity.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    // Logout happens only when the user confirms the dialog.
                    CommonUtils.logout(activity);
                }
            });
        } else {
            // Every other status reports onFailure.
            this.loginListener.onFailure();
        }
    }
}
