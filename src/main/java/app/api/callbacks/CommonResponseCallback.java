/*
 * Passes the result of a Retrofit call that returns CommonResponseModel on to an
 * ApiClient.CommonApiCallback. A successful response that has a body goes straight to that
 * callback. An HTTP 401 instead clears the stored login flag and shows a session-timeout dialog
 * whose OK button logs the user out.
 */
package app.api.callbacks;

import messenger.StringCipher;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import android.app.Activity;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommonResponseCallback implements Callback<CommonResponseModel> {

    public final Activity activity;
    public final ApiClient.CommonApiCallback callback;

    public CommonResponseCallback(Activity activity, ApiClient.CommonApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public final void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
        // Both checks are needed, because a 2xx response can still arrive with no body, and
        // without the second check null would be handed to the callback.
        if (response.isSuccessful() && response.body() != null) {
            callback.onResponse(response.body());
        } else if (response.raw().code() == 401) {
            // Session expired: clear the login flag and send the user back to login.
            AppPrefs.prefs.edit().putBoolean(new StringCipher().encrypt("LoggedIn"), false).commit();
            // The login flag is committed before this dialog appears, and CommonUtils.logout runs
            // only when the user taps OK, so dismissing the dialog any other way leaves the user
            // flagged as logged out but still on this screen.
            DialogHelper.show(
                    activity,
                    activity.getString(R.string.front_end_popup_msg),
                    activity.getString(R.string.msg_session_time_out),
                    R.drawable.dialog_warning_icon,
                    activity.getString(R.string.lbl_ok),
                    () -> CommonUtils.logout(activity));
        }
    }

    @Override public final void onFailure(Call<CommonResponseModel> call, Throwable t) {
    }
}
