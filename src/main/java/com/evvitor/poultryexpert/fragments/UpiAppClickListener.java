/*
 * Handles a tap on a UPI app in the payment options grid. onAppClick builds a
 * PaymentInstrumentPayload from the fragment's payment type and the package name of the app at the
 * tapped position, then passes it to the fragment's gateway activity if one is set.
 */
package com.evvitor.poultryexpert.fragments;

import com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload;
import com.phonepe.intent.sdk.api.UPIApplicationInfo;

import app.adapters.AppListAdapter;

public final class UpiAppClickListener {

    public final AppListAdapter upiAppAdapter;

    public final PaymentOptionsViewPagerFragment paymentFragment;

    public UpiAppClickListener(AppListAdapter appListAdapter, PaymentOptionsViewPagerFragment paymentOptionsViewPagerFragment) {
        this.upiAppAdapter = appListAdapter;
        this.paymentFragment = paymentOptionsViewPagerFragment;
    }

    /** The tapped app is the chosen payment instrument, handed to the gateway screen. */
    public final void onAppClick(int position) {
        PaymentInstrumentPayload payload = new PaymentInstrumentPayload();
        payload.setType(paymentFragment.paymentType);
        // The position must index the adapter's apps list, whose entries are UPIApplicationInfo;
        // an out-of-range position throws.
        payload.setTargetApp(((UPIApplicationInfo) upiAppAdapter.apps.get(position)).getPackageName());
        if (paymentFragment.paymentGatewayActivity != null) {
            paymentFragment.paymentGatewayActivity.onPaymentOptionSelected(payload);
        }
    }
}
