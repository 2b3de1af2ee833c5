/*
 * Dialog callback that sends the user from the payment activity to PreLoginActivity, passing
 * MainFragment.TAG as the "flowIdentifier" extra. It then finishes the payment activity so it no
 * longer stays on the back stack.
 */
package app.flow;

import android.content.Intent;

import app.poultry.ui.MainFragment;
import app.utils.DialogHelper;
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;
import com.evvitor.poultryexpert.activities.PreLoginActivity;

public final class PaymentToPreLoginCallback implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentToPreLoginCallback(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity, PreLoginActivity.class)
                .putExtra("flowIdentifier", MainFragment.TAG));
        activity.finish();
    }
}
