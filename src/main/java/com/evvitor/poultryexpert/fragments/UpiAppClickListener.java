package com.evvitor.poultryexpert.fragments;

import app.adapters.AppListAdapter;

/**
 * Tap handler for the UPI app grid, tying the adapter to the fragment that shows it.
 */
public final class UpiAppClickListener {

    public final AppListAdapter upiAppAdapter;

    public final PaymentOptionsViewPagerFragment paymentFragment;

    public UpiAppClickListener(AppListAdapter appListAdapter, PaymentOptionsViewPagerFragment paymentOptionsViewPagerFragment) {
        this.upiAppAdapter = appListAdapter;
        this.paymentFragment = paymentOptionsViewPagerFragment;
    }

    /** The tapped app is the chosen payment instrument, handed to the gateway screen. */
    public final void onAppClick(int position) {
        com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload payload =
                new com.evvitor.poultryexpert.models.requestModels.PaymentInstrumentPayload();
        payload.setType(paymentFragment.paymentType);
        payload.setTargetApp(((com.phonepe.intent.sdk.api.UPIApplicationInfo) upiAppAdapter.apps.get(position)).getPackageName());
        if (paymentFragment.paymentGatewayActivity != null) {
            paymentFragment.paymentGatewayActivity.onPaymentOptionSelected(payload);
        }
    }
}
