/*
 * Dialog callback that returns a payment verification result to the payment activity's host. On
 * confirm it serializes the stored VerifyPaymentResponseModel to JSON with Gson under the extra
 * "payment_result". It then sets that intent as the host's result and finishes the host.
 */
package app.flow;

import android.app.Activity;
import android.content.Intent;

import app.utils.DialogHelper;
import com.google.gson.Gson;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.models.responseModels.VerifyPaymentResponseModel;

public final class PaymentResultCallback implements DialogHelper.DialogCallback {
    public final VerifyPaymentResponseModel verifyResponse;
    public final PaymentGatewayActivity activity;

    public PaymentResultCallback(PaymentGatewayActivity activity, VerifyPaymentResponseModel response) {
        this.verifyResponse = response;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent();
        intent.putExtra("payment_result", new Gson().toJson(verifyResponse));
        // The result code is RESULT_CANCELED even though data is attached, so a receiver has to
        // read "payment_result" instead of relying on the code.
        activity.host.setResult(Activity.RESULT_CANCELED, intent);
        activity.host.finish();
    }
}
