/*
 * On click, calls a on the activity's d with its b, its c and the activity itself, increments h,
 * then dismisses the dialog.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.phonepe.intent.sdk.ui.OpenIntentTransactionActivity;

public final class OpenIntentRetryListener implements DialogInterface.OnClickListener {
    public final OpenIntentTransactionActivity activity;

    public OpenIntentRetryListener(OpenIntentTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OpenIntentTransactionActivity openIntentTransactionActivity = this.activity;
        openIntentTransactionActivity.d.a(openIntentTransactionActivity.b, openIntentTransactionActivity.c, openIntentTransactionActivity);
        // h changes only after a returns; an exception from a leaves h unchanged and the dialog
        // open.
        openIntentTransactionActivity.h++;
        dialogInterface.dismiss();
    }
}
