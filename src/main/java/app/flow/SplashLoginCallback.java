/*
 * Handles the automatic login reply on the splash screen. A response with errFlag "N" and a
 * non-empty mobile saves the user, display name and mobile, and sets LoggedIn true. When online,
 * it also posts a common request whose reply SharedPrefsMessageCallback stores; any other non-null
 * response clears LoggedIn instead. The stored LoggedIn flag is then read back. If it is true, the
 * messaging token is fetched and handed to UserSyncFunction through TokenSuccessListener.
 * navigateToNextScreen runs in both cases. A null response or a login failure shows an error
 * dialog that leads to PreLoginActivity.
 */
package app.flow;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.api.callbacks.ApiClient;
import messenger.StringCipher;
import app.poultry.ui.MainFragment;
import app.utils.AppPrefs;
import app.utils.DialogHelper;
import app.utils.NetworkChecker;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.activities.SplashActivity;
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import kotlin.text.StringsKt;

public final class SplashLoginCallback implements ApiClient.LoginApiCallback {
    public final SplashActivity activity;

    public SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginResult(LoginResponseModel response) {
        SplashActivity activity = this.activity;

        if (response != null) {
            String errFlag = response.getErrFlag();
            String mobile;
            // Flag and mobile are tested in one condition, so a rejected login and a missing
            // mobile both reach the LoggedIn reset in the else branch.
            if (errFlag != null
                    && errFlag.length() != 0
                    && StringsKt.equals(response.getErrFlag(), "N", false)
                    && (mobile = response.getMobile()) != null
                    && mobile.length() != 0) {
                AppPrefs.saveUser(response);
                String firstName = response.getFirstName();
                if (firstName != null && firstName.length() != 0) {
                    String lastName = response.getLastName();
                    if (lastName != null && lastName.length() != 0) {
                        String fullName = response.getFirstName() + " " + response.getLastName();
                        AppPrefs.setString("LoggedInUserName", fullName);
                    }
                }

                String savedMobile = response.getMobile();
                if (savedMobile != null && savedMobile.length() != 0) {
                    AppPrefs.saveMobile(String.valueOf(response.getMobile()));
                }

                // Written before the LoggedIn read-back below, which decides whether the messaging
                // token is synced.
                AppPrefs.setBoolean("LoggedIn", true);
                if (NetworkChecker.checkConnectivity(activity, activity)) {
                    // The request carries the record id as modifiedBy, the stored mobile, the
                    // Android ID, fixed app identifiers and an empty token.
                    CommonRequestModel data = new CommonRequestModel();

                    LoginResponseModel resp = AppPrefs.getLoginResponse();
                    data.setModifiedBy(resp != null ? resp.getRecordId() : null);

                    resp = AppPrefs.getLoginResponse();
                    data.setMobile(resp != null ? resp.getMobile() : null);

                    String id = null;
                    try {
                        // If reading the Android ID throws, the error is logged and deviceId stays
                        // null.
                        id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    data.setDeviceId(id);
                    data.setAppId("APP0001");
                    data.setAppName("PoultryExpert");
                    data.setToken("");

                    ApiClient.sendCommonRequest(activity, data, new SharedPrefsMessageCallback());
                }
            } else {
                // On a rejected login, LoggedIn is cleared under its encrypted key with commit(),
                // which writes to storage before returning.
                SharedPreferences prefs = AppPrefs.prefs;
                SharedPreferences.Editor editor = prefs.edit();
                String encoded = new StringCipher().encrypt("LoggedIn");
                editor.putBoolean(encoded, false);
                editor.commit();
            }

            // The flag is read from preferences rather than taken from the branch above. An
            // exception while reading leaves it false, which skips the token sync.
            boolean loggedIn = false;
            try {
                SharedPreferences prefs = AppPrefs.prefs;
                String encoded = new StringCipher().encrypt("LoggedIn");
                loggedIn = prefs.getBoolean(encoded, false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (loggedIn) {
                try {
                    // The token request is asynchronous, so UserSyncFunction runs later, possibly
                    // after navigateToNextScreen. Only exceptions thrown while starting the
                    // request are caught here; nothing listens for the task failing.
                    Task task = FirebaseMessaging.getInstance().getToken();
                    UserSyncFunction handler = new UserSyncFunction(activity);
                    task.addOnSuccessListener(new TokenSuccessListener(handler));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs for every non-null response, whether or not the login succeeded.
            activity.navigateToNextScreen();

        } else {
            // Null response: empty title and a generic error message. Confirming opens
            // PreLoginActivity through the application context with MainFragment.TAG as
            // flowIdentifier, then finishes the splash activity.
            DialogHelper.showDialog(activity,
                    "",
                    activity.getString(R.string.msg_something_went_wrong),
                    R.drawable.ic_dialog_alert,
                    activity.getString(R.string.btn_dialog_ok),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(activity.getApplicationContext(), PreLoginActivity.class);
                            intent.putExtra("flowIdentifier", MainFragment.TAG);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
            );
        }
    }

    @Override
    public void onLoginFailure() {
        // Exceptions thrown while building or showing the dialog are caught and ignored.
        try {
            DialogHelper.showDialog(activity,
                    "",
                    activity.getString(R.string.msg_something_went_wrong),
                    R.drawable.ic_dialog_alert,
                    activity.getString(R.string.btn_dialog_ok),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            activity.startActivity(new Intent(activity.getApplicationContext(), PreLoginActivity.class)
                                    .putExtra("flowIdentifier", MainFragment.TAG));
                            activity.finish();
                        }
                    }
            );
        } catch (Exception e) {
        }
    }
}
