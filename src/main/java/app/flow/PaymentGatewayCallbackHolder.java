/*
 * Turns a payment failure into a confirmation dialog. onPaymentFailed shows the cancel-transaction
 * message on hostActivity with a YES button. Confirming runs PaymentDialogCancelCallback, which
 * finishes hostActivity as cancelled.
 */
package app.flow;

import android.content.Context;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentGatewayCallbackHolder {
    public final PaymentGatewayActivity activity;

    public PaymentGatewayCallbackHolder(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    public final void onPaymentFailed(){
        PaymentGatewayActivity activity = this.activity;
        PaymentGatewayActivity activity2 = activity.hostActivity;
        // hostActivity serves both as the dialog's owner and as the source of the localised
        // strings. Each read of it is null-checked, and a null throws before any dialog is built.
        Intrinsics.checkNotNull(activity2);

        Context context = activity.hostActivity;
        Intrinsics.checkNotNull(context);
        String string = context.getString(R.string.cancel_transaction);
        Context context3 = activity.hostActivity;
        Intrinsics.checkNotNull(context3);
        DialogHelper.showMessageDialog(activity2, "", string, R.drawable.ic_dialog_alert, context3.getString(R.string.YES), new PaymentDialogCancelCallback(activity));
    }
}
