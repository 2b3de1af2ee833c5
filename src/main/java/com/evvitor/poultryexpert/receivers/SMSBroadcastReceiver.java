package com.evvitor.poultryexpert.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.poultry.ui.ExpiringValueHolder;
import app.poultry.ui.OtpFragment;

/**
 * Receives the SMS retriever broadcast and types the four-digit code of the message into the OTP
 * screen held by callback; the OTP text watcher then submits it.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Matches a run of exactly four digits standing as its own word. Longer digit runs do not
     * match, and only the first match is used.
     */
    private static final Pattern OTP_PATTERN = Pattern.compile("\\b(\\d{4})\\b");

    /**
     * Set by SmsRetrieverRegistrar after registration; its value is the OtpFragment to fill.
     */
    public ExpiringValueHolder callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A status that is not SUCCESS, such as a timeout, carries no message and is ignored.
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // Nothing is typed when no holder is set, or when its value is no longer an OtpFragment.
        if (message == null || callback == null || !(callback.value instanceof OtpFragment)) {
            return;
        }
        Matcher matcher = OTP_PATTERN.matcher(message);
        if (matcher.find()) {
            OtpFragment fragment = (OtpFragment) callback.value;
            // binding is null while the fragment has no view. Setting text then would throw, so
            // the code is skipped.
            if (fragment.binding != null) {
                fragment.binding.pinView.setText(matcher.group(1));
            }
        }
    }
}
