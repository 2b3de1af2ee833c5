/*
 * On click, only calls l on the activity's Y; unlike the other dialog listeners, it neither
 * dismisses nor cancels the dialog itself.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.phonepe.intent.sdk.ui.TransactionActivity;

public final class TransactionRetryListener implements DialogInterface.OnClickListener {
    public final TransactionActivity activity;

    public TransactionRetryListener(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.Y.l();
    }
}
