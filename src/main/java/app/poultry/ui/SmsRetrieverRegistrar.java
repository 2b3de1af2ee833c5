/*
 * Function that creates a new SMS broadcast receiver for the OTP fragment, stores it in
 * fragment.smsReceiver (replacing any earlier one), and registers it for the SMS retriever
 * broadcast. After registering, it gives the receiver an ExpiringValueHolder wrapping the fragment
 * as its callback. The argument is ignored and Unit is returned.
 */
package app.poultry.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.evvitor.poultryexpert.receivers.SMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsRetrieverRegistrar extends Lambda implements Function1 {
    public final OtpFragment fragment;

    public SmsRetrieverRegistrar(OtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Void and never read; any other non-null type would throw
        // ClassCastException here.
        Void ignored = (Void) obj;
        this.fragment.smsReceiver = new SMSBroadcastReceiver();
        OtpFragment fragment = this.fragment;
        // API 26 and later take the helper path as exported (Play services sends the
        // broadcast). Older versions register directly on the activity. Only a sender holding
        // Play services' SEND_PERMISSION reaches the receiver.
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = fragment.requireContext();
            SMSBroadcastReceiver receiver = fragment.smsReceiver;
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // From API 33, registering a receiver that is not for system broadcasts needs an
            // explicit export flag; both helper branches pass RECEIVER_EXPORTED.
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.core.content.ContextCompat.registerReceiver(context, receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 26) {
                    androidx.core.content.ContextCompat.registerReceiver(context, receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
                }
            }
        } else {
            fragment.requireActivity().registerReceiver(fragment.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null);
        }
        // The receiver is read back from the fragment's field, so the callback is attached to the
        // same instance that was just registered.
        SMSBroadcastReceiver registeredReceiver = fragment.smsReceiver;
        Intrinsics.checkNotNull(registeredReceiver);
        // The holder wraps the fragment itself, not an ExpiringCache; the cache exists only
        // through the no-argument constructor.
        registeredReceiver.callback = new ExpiringValueHolder(fragment);
        // Returns Unit to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
