/*
 * On click, calls d on the TransactionActivity's Y, then cancels the dialog, so any cancel
 * listener set on the dialog also runs.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.phonepe.intent.sdk.ui.TransactionActivity;

public final class CancelPaymentListener implements DialogInterface.OnClickListener {
    public final TransactionActivity activity;

    public CancelPaymentListener(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.Y.d();
        dialogInterface.cancel();
    }
}
