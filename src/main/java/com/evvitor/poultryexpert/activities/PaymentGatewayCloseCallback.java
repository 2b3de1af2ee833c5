/*
 * Closes the payment gateway screen when the user confirms a dialog. On confirm it takes the
 * activity reference held by the given PaymentGatewayActivity, sets result code 0 on it and
 * finishes it.
 */
package com.evvitor.poultryexpert.activities;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.utils.DialogHelper;

public final class PaymentGatewayCloseCallback implements DialogHelper.DialogCallback {

    public final PaymentGatewayActivity activity;

    public PaymentGatewayCloseCallback(PaymentGatewayActivity paymentGatewayActivity) {
        this.activity = paymentGatewayActivity;
    }

    @Override
    public final void onConfirm() {
        PaymentGatewayActivity paymentGatewayActivity = this.activity;
        Activity activity = paymentGatewayActivity.activity;
        Intrinsics.checkNotNull(activity);
        // Result code 0 is Activity.RESULT_CANCELED, so the screen that started the gateway sees
        // the payment as cancelled.
        activity.setResult(0);
        Activity activity2 = paymentGatewayActivity.activity;
        Intrinsics.checkNotNull(activity2);
        activity2.finish();
    }
}
