/*
 * Handles the re-login reply started from the payment screen. A response whose errFlag is exactly
 * "N" and whose mobile is non-empty is saved as the current user, together with the display name
 * and mobile. The app then starts HomeActivity on a cleared task. Every other outcome (null
 * response, other flag, empty mobile, or the failure callback) shows a login-failed dialog.
 * Confirming that dialog opens PreLoginActivity with MainFragment.TAG as "flowIdentifier" and
 * finishes the payment activity.
 */
package app.flow;

import android.content.Intent;

import app.api.callbacks.ApiClient;
import app.poultry.ui.MainFragment;
import app.utils.AppPrefs;
import app.utils.DialogHelper;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.HomeActivity;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import kotlin.text.StringsKt;

public final class PaymentLoginResultCallback implements ApiClient.LoginApiCallback {
    public final PaymentGatewayActivity activity;

    public PaymentLoginResultCallback(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginResult(LoginResponseModel response) {
        PaymentGatewayActivity activity = this.activity;
        if (response != null) {
            String errFlag = response.getErrFlag();
            // The third argument false makes this a case-sensitive compare, so only "N" counts as
            // success. Null or empty flags go to the failure dialog further down.
            if (errFlag != null && errFlag.length() != 0 && StringsKt.equals(response.getErrFlag(), "N", false)) {
                String mobile = response.getMobile();
                if (mobile != null && mobile.length() != 0) {
                    AppPrefs.saveUser(response);
                    String firstName = response.getFirstName();
                    // The display name is stored only when both first and last names are
                    // non-empty, e.g. "X" and "Y" give "X Y". Otherwise any LoggedInUserName saved
                    // earlier is left unchanged.
                    if (firstName != null && firstName.length() != 0) {
                        String lastName = response.getLastName();
                        if (lastName != null && lastName.length() != 0) {
                            String fullName = response.getFirstName() + " " + response.getLastName();
                            AppPrefs.setString("LoggedInUserName", fullName);
                        }
                    }

                    String savedMobile = response.getMobile();
                    // Mobile was already checked non-empty above, so this save runs whenever the
                    // branch is reached.
                    if (savedMobile != null && savedMobile.length() != 0) {
                        AppPrefs.saveMobile(String.valueOf(response.getMobile()));
                    }

                    // NEW_TASK together with CLEAR_TASK wipes the existing task, making
                    // HomeActivity its only activity, so back navigation cannot return into the
                    // payment flow.
                    Intent intent = new Intent(activity, HomeActivity.class);
                    // The payment activity itself is not finished here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                } else {
                    // Reached when errFlag is "N" but the mobile is null or empty.
                    DialogHelper.showDialog(activity,
                            activity.getString(R.string.title_login_failed),
                            activity.getString(R.string.msg_relogin_failed),
                            R.drawable.ic_dialog_alert,
                            activity.getString(R.string.btn_dialog_ok),
                            new PaymentToPreLoginCallback(activity)
                    );
                }
            } else {
                 // Reached when errFlag is null, empty or any value other than exactly "N".
                 DialogHelper.showDialog(activity,
                        activity.getString(R.string.title_login_failed),
                        activity.getString(R.string.msg_relogin_failed),
                        R.drawable.ic_dialog_alert,
                        activity.getString(R.string.btn_dialog_ok),
                        new PaymentToPreLoginCallback(activity)
                );
            }
        } else {
            // Null response: the navigation matches PaymentToPreLoginCallback, written inline
            // here.
            DialogHelper.showDialog(activity,
                    activity.getString(R.string.title_login_failed),
                    activity.getString(R.string.msg_relogin_failed),
                    R.drawable.ic_dialog_alert,
                    activity.getString(R.string.btn_dialog_ok),
                    new DialogHelper.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(activity, PreLoginActivity.class);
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
        DialogHelper.showDialog(activity,
                activity.getString(R.string.title_login_failed),
                activity.getString(R.string.msg_relogin_failed),
                R.drawable.ic_dialog_alert,
                activity.getString(R.string.btn_dialog_ok),
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(activity, PreLoginActivity.class);
                        intent.putExtra("flowIdentifier", MainFragment.TAG);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
        );
    }
}
