/*
 * Dialog callback that, on confirm, sets RESULT_CANCELED on the payment activity's host and
 * finishes it, attaching no result data.
 */
package app.flow;

import android.app.Activity;

import app.utils.DialogHelper;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;

public final class PaymentFinishCallback implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentFinishCallback(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.host.setResult(Activity.RESULT_CANCELED);
        activity.host.finish();
    }
}
