// Stand-in for the PhonePe Intent SDK's TransactionActivity (not served on Maven Central), with the
// members app/ui/dialog calls. There is no PhonePe payment service here: however the user answers
// the screen's dialogs, the transaction ends unpaid, with a result naming how it ended.
package com.phonepe.intent.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import screen.TransactionScreen;

public class TransactionActivity extends TransactionScreen {
    public final Presenter Y = new Presenter(this);

    public static final class Presenter {
        private final TransactionActivity activity;

        Presenter(TransactionActivity activity) {
            this.activity = activity;
        }

        /** The user cancelled the payment. */
        public void d() {
            e("CANCELLED");
        }

        /** The user confirmed leaving the payment. */
        public void m() {
            e("CANCELLED");
        }

        /** The user asked to try again: the screen starts over. */
        public void l() {
            activity.recreate();
        }

        /** Ends the transaction with the given status. */
        public void e(String status) {
            Intent result = new Intent();
            result.putExtra("key_txn_result", status);
            activity.setResult(Activity.RESULT_CANCELED, result);
            activity.finish();
        }
    }
}
