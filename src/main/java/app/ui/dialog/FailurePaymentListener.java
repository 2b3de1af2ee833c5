/*
 * On click, dismisses the dialog and then calls e with "FAILED" on the TransactionActivity's Y;
 * the getClass call throws first if the activity is null.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.phonepe.intent.sdk.ui.TransactionActivity;

public final class FailurePaymentListener implements DialogInterface.OnClickListener {
    public final TransactionActivity activity;

    public FailurePaymentListener(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TransactionActivity transactionActivity = this.activity;
        transactionActivity.getClass();
        dialogInterface.dismiss();
        transactionActivity.Y.e("FAILED");
    }
}
