package app.flow;

import android.app.Activity;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentErrorListener implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentErrorListener(PaymentGatewayActivity activity) {
        this.activity = activity;
    }

    /**
     * Result 0 is Activity.RESULT_CANCELED. It is set before finish so the caller of hostActivity
     * receives it.
     */
    @Override
    public final void onConfirm() {
        PaymentGatewayActivity activity = this.activity;
        Activity activity2 = activity.hostActivity;
        Intrinsics.checkNotNull(activity2);
        activity2.setResult(0);
        Activity activity3 = activity.hostActivity;
        Intrinsics.checkNotNull(activity3);
        activity3.finish();
    }
}
