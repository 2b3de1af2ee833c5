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
}
