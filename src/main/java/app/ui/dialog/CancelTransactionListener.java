/*
 * On click, finishes the OpenIntentTransactionActivity with RESULT_CANCELED and an intent whose
 * key_txn_result extra is the JSON string from a for "FAILED", then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.phonepe.intent.sdk.ui.OpenIntentTransactionActivity;

public final class CancelTransactionListener implements DialogInterface.OnClickListener {
    public final OpenIntentTransactionActivity activity;

    public CancelTransactionListener(OpenIntentTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OpenIntentTransactionActivity openIntentTransactionActivity = this.activity;
        // Throws a NullPointerException here if the activity is null, before any intent is built.
        openIntentTransactionActivity.getClass();
        Intent intent = new Intent();
        intent.putExtra("key_txn_result", openIntentTransactionActivity.a.a("FAILED").toJsonString());
        // The result must be set before finish for the calling activity to receive it.
        openIntentTransactionActivity.setResult(Activity.RESULT_CANCELED, intent);
        openIntentTransactionActivity.finish();
        dialogInterface.dismiss();
    }
}
