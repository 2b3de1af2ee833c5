/*
 * One listener class serves several dialog buttons, with the branch fixed by the kind given at
 * construction.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.phonepe.intent.sdk.ui.TransactionActivity;
import com.razorpay.OpinionatedSolnButton;

/**
 * kind 0 needs a TransactionActivity, or the cast fails. Every other kind goes to
 * OpinionatedSolnButton.b (Razorpay's status-dialog button) with the same arguments.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ConfirmDialogListener(Activity transactionActivity, int i) {
        this.kind = i;
        this.activity = transactionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                TransactionActivity transactionActivity = (TransactionActivity) activity;
                transactionActivity.getClass();
                // Kind 0 dismisses the dialog before calling m on Y, so the dialog is already gone
                // whatever m does.
                dialogInterface.dismiss();
                transactionActivity.Y.m();
                return;
            default:
                // The clicked button index i is passed through unchanged, letting the callee tell
                // the buttons apart.
                OpinionatedSolnButton.b(activity, dialogInterface, i);
        }
    }
}
