/*
 * Holds three references together: the bank list adapter, the payment options fragment and a
 * Ref.ObjectRef wrapping the bank list. Because the list sits inside the ObjectRef, replacing the
 * wrapped list is seen by everyone holding that same ref.
 */
package com.evvitor.poultryexpert.fragments;

import com.evvitor.poultryexpert.models.responseModels.BankDetails;

import app.adapters.BankAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class BankListLoader {

    public final PaymentOptionsViewPagerFragment paymentFragment;

    public final BankAdapter bankAdapter;

    public final Ref.ObjectRef<ArrayList<BankDetails>> bankListHolder;

    public BankListLoader(BankAdapter bankListAdapter, PaymentOptionsViewPagerFragment paymentOptionsViewPagerFragment, Ref.ObjectRef<ArrayList<BankDetails>> bankListRef) {
        this.bankAdapter = bankListAdapter;
        this.paymentFragment = paymentOptionsViewPagerFragment;
        this.bankListHolder = bankListRef;
    }
}
