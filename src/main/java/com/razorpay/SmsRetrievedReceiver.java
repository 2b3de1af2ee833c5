/*
 * Receives the SMS Retriever broadcast and, on success, copies the retrieved message into a fresh
 * Intent passed to the presenter's activity-result handler as request 1001, result -1; a timeout
 * status only records an analytics event.
 */
package com.razorpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;

final class SmsRetrievedReceiver extends BroadcastReceiver {
    private CheckoutPresenterImpl presenter;

    public SmsRetrievedReceiver(CheckoutPresenterImpl paramCheckoutPresenterImpl) {
        this.presenter = paramCheckoutPresenterImpl;
    }

    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        // Runs before the action check, so the presenter's auto-read receiver is unregistered on
        // any broadcast, even one that is then ignored.
        this.presenter.activity.unregisterReceiver(this.presenter.otpAutoReadBroadcast);
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(paramIntent.getAction())) {
            BaseBundle bundle = paramIntent.getExtras();
            // Status 0 falls through to message handling, 15 logs the timeout, and any other code
            // returns silently.
            switch (((Status) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")).getStatusCode()) {
                default:
                    return;
                case 15:
                    AnalyticsUtil.trackEvent(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                    return;
                case 0:
                    break;
            }
            String str = (String) bundle.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            paramIntent = new Intent();
            paramIntent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", str);
            // -1 equals Activity.RESULT_OK.
            this.presenter.onActivityResultReceived(1001, -1, paramIntent);
        }
    }
}
