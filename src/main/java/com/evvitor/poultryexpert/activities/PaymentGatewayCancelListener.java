/*
 * When the user confirms the dialog, this callback sets result code 0 (RESULT_CANCELED) on the
 * payment activity's hostActivity and finishes it.
 */
package com.evvitor.poultryexpert.activities;

import kotlin.jvm.internal.Intrinsics;

import app.utils.DialogHelper;

import android.app.Activity;

public final class PaymentGatewayCancelListener implements DialogHelper.DialogCallback {
    public final PaymentGatewayActivity activity;

    public PaymentGatewayCancelListener(PaymentGatewayActivity paymentGatewayActivity) {
        this.activity = paymentGatewayActivity;
    }

    @Override
    public final void onConfirm() {
        PaymentGatewayActivity paymentGatewayActivity2 = this.activity;
        // hostActivity is read again before finish, and it must be non-null on both reads or
        // checkNotNull throws.
        Activity activity = paymentGatewayActivity2.hostActivity;
        Intrinsics.checkNotNull((Object)activity);
        activity.setResult(0);
        activity = paymentGatewayActivity2.hostActivity;
        Intrinsics.checkNotNull((Object)activity);
        activity.finish();
    }
}
