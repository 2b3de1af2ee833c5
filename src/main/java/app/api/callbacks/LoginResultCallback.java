package app.api.callbacks;

import android.content.SharedPreferences;

import androidx.fragment.app.t_2;

import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import app.network2.b_2;
import app.network2.d_2;
import app.network2.y_2;

import messenger.StringCipher;

/**
 * Dismisses any progress dialog, then routes the login response to the listener or to the logout
 * dialog.
 */
public final class LoginResultCallback implements d_2<LoginResponseModel> {
    public final t_2 activity;
    public final ApiClient.LoginResultListener loginListener;

    public LoginResultCallback(t_2 activity, ApiClient.LoginResultListener loginListener) {
        this.activity = activity;
        this.loginListener = loginListener;
    }

    @Override
    public final void a(b_2<LoginResponseModel> call, Throwable t) {
        final t_2 activity = this.activity;
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.loginListener.onError();
    }

    @Override
    public final void d(b_2<LoginResponseModel> call, y_2<LoginResponseModel> response) {
        final t_2 activity = this.activity;
        // Progress is dismissed before any listener call; exceptions from dismissing are printed
        // and ignored.
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                CommonUtils.progressDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Success needs response.a.g() true and a non-null body.
        if (response.a.g() && response.b != null) {
            LoginResponseModel result = (LoginResponseModel) response.b;
            this.loginListener.onSuccess(result);
        } else if (response.a.c == 401) {
            // Unauthorized: mark the user as logged out and show the logout dialog
            SharedPreferences prefs = AppPrefs.prefs;
            S5.j_2.c(prefs);
            SharedPreferences.Editor editor = prefs.edit();
            String loggedInKey = new StringCipher().encrypt("LoggedIn");
            S5.j_2.c(loggedInKey);
            editor.putBoolean(loggedInKey, false);
            // commit is synchronous, so the logged-out flag is saved before the dialog shows.
            editor.commit();
            // A 401 never reaches loginListener; logout happens only if the user confirms.
            DialogHelper.showMessageDialog(activity, activity.getString(2131886515), activity.getString(2131886630), 2131230920, activity.getString(2131886420), new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    CommonUtils.logout(activity);
                }
            });
        } else {
            // Every other status reports onError.
            this.loginListener.onError();
        }
    }
}
