/*
 * Shows a generic error dialog over the payment activity. When the user confirms, it ends the
 * activity's host with a canceled result.
 */
package app.flow;

import android.app.Activity;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.R;

public final class PaymentCancelDialog {
    public final com.evvitor.poultryexpert.activities.PaymentGatewayActivity activity;

    public PaymentCancelDialog(com.evvitor.poultryexpert.activities.PaymentGatewayActivity activity,
                                com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel req) {
        this.activity = activity;
    }

    public final void onFailure() {
        com.evvitor.poultryexpert.activities.PaymentGatewayActivity activity = this.activity;
        // The title is empty; the message and button text come from the payment activity's string
        // resources.
        DialogHelper.showDialog(activity, "",
                activity.getString(R.string.msg_something_went_wrong), R.drawable.ic_dialog_alert,
                activity.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Result and finish both go to activity.host, not to the payment activity
                        // object. setResult comes before finish so that RESULT_CANCELED is
                        // delivered to the caller.
                        activity.host.setResult(Activity.RESULT_CANCELED);
                        activity.host.finish();
                    }
                });
    }
}
