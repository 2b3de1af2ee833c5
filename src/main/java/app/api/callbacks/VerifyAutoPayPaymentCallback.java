/*
 * Sends the auto-pay payment verification result back to the payment gateway screen. Both response
 * and failure first dismiss the shared progress dialog. A successful body is passed to
 * PaymentGatewayActivity.handleVerifyResponse for the holder's activity. HTTP 401 clears the login
 * flag and offers logout, and every other HTTP error or transport failure calls the holder's
 * onPaymentFailed.
 */
package app.api.callbacks;

import messenger.StringCipher;

import app.utils.AppPrefs;
import app.utils.CommonUtils;
import app.utils.DialogHelper;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import app.flow.PaymentGatewayCallbackHolder;
import app.flow.PaymentErrorListener;
import com.evvitor.poultryexpert.models.responseModels.VerifyPaymentResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the auto-pay payment verification, with the same flow as VerifyPaymentCallback:
 * the null-body dialog goes through PaymentErrorListener and failures through
 * PaymentGatewayCallbackHolder.
 */
public final class VerifyAutoPayPaymentCallback implements Callback<VerifyPaymentResponseModel> {

    public final PaymentGatewayActivity activity;
    public final PaymentGatewayCallbackHolder callback;

    public VerifyAutoPayPaymentCallback(PaymentGatewayActivity activity, PaymentGatewayCallbackHolder callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override public final void onResponse(Call<VerifyPaymentResponseModel> call, Response<VerifyPaymentResponseModel> response) {
        try {
            // Dismissal is guarded by the isFinishing state of the activity given at construction,
            // and any exception is printed and swallowed so that the result is still delivered.
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !activity.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response.isSuccessful() && response.body() != null) {
            VerifyPaymentResponseModel model = response.body();
            // The result goes to the activity held by the callback holder, which is a separate
            // reference from the activity field used for the 401 dialog.
            PaymentGatewayActivity xActivity = callback.activity;
            if (model != null) {
                // handleVerifyResponse is static, so the target activity is passed to it
                // explicitly.
                PaymentGatewayActivity.handleVerifyResponse(xActivity, model);
            } else {
                DialogHelper.show(
                        xActivity.hostActivity,
                        "",
                        xActivity.hostActivity.getString(R.string.msg_error_payment),
                        R.drawable.dialog_warning_icon,
                        xActivity.hostActivity.getString(R.string.lbl_ok),
                        new PaymentErrorListener(xActivity));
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
            // Non-401 HTTP errors, and successful responses without a body, are treated as a
            // failed payment.
            callback.onPaymentFailed();
        }
    }

    @Override public final void onFailure(Call<VerifyPaymentResponseModel> call, Throwable t) {
        // This local only names the construction activity for the isFinishing check below.
        Activity host = activity;
        try {
            if (CommonUtils.progressDialog != null && CommonUtils.progressDialog.isShowing() && !host.isFinishing()) {
                AppCompatDialog progressDialog = CommonUtils.progressDialog;
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The failure is reported after the dismissal attempt, even if dismissing threw.
        callback.onPaymentFailed();
    }
}
