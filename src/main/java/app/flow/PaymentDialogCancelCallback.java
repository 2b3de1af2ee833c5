/*
 * Ends the payment flow as cancelled when the user confirms a dialog: hostActivity is given
 * RESULT_CANCELED and finished. PaymentGatewayCallbackHolder attaches it to the cancel-transaction
 * dialog.
 */
package app.flow;

import android.app.Activity;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialogCancelCallback implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentDialogCancelCallback(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    /**
     * The cancelled result is set before finish so the caller of hostActivity receives it.
     */
    @Override
    public final void onConfirm() {
        PaymentGatewayActivity activity = this.activity;
        Activity activity2 = activity.hostActivity;
        // hostActivity must be set before the dialog is confirmed. A null value throws here, and
        // nothing is finished.
        Intrinsics.checkNotNull(activity2);
        activity2.setResult(Activity.RESULT_CANCELED);
        Activity activity3 = activity.hostActivity;
        Intrinsics.checkNotNull(activity3);
        activity3.finish();
    }
}
