/*
 * Runnable that shows TransactionScreen view U and hides view R, using the TransactionActivity as
 * its TransactionScreen.
 */
package app.ui.dialog;

import android.view.View;

import com.phonepe.intent.sdk.ui.TransactionActivity;

import screen.TransactionScreen;

public final class ShowViewsRunnable implements Runnable {
    public final TransactionActivity activity;

    public ShowViewsRunnable(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TransactionScreen transactionScreen = this.activity;
        transactionScreen.U.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps R's layout space, so the screen does not reflow.
        transactionScreen.R.setVisibility(View.INVISIBLE);
    }
}
