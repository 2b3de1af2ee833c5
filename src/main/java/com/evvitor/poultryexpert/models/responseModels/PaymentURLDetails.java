/*
 * Holds five URL strings: one general payment URL and four named bhim, gpay, paytm and phonepe.
 * They move through an Android Parcel. writeToParcel writes paymentUrl, bhim, phonepe, paytm and
 * gpay in that sequence, and the Parcel constructor reads them back in the same sequence. The
 * parcel stores no names, so that sequence is all that ties each string to its field. CREATOR
 * builds new instances through that constructor.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentURLDetails implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String bhim;

    private String gpay;

    public PaymentURLDetails() {
    }

    public final String getBhim() {
        return this.bhim;
    }

    public final String getGpay() {
        return this.gpay;
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    public final String getPaytm() {
        return this.paytm;
    }

    public final String getPhonepe() {
        return this.phonepe;
    }

    public final void setBhim(String bhim) {
        this.bhim = bhim;
    }

    public final void setGpay(String gpay) {
        this.gpay = gpay;
    }

    public final void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public final void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public final void setPhonepe(String phonepe) {
        this.phonepe = phonepe;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order differs from the field declaration order. Swapping two lines here
        // without changing the constructor would put each URL into the wrong field on the
        // receiving side, with no error.
        parcel.writeString(this.paymentUrl);
        parcel.writeString(this.bhim);
        parcel.writeString(this.phonepe);
        parcel.writeString(this.paytm);
        parcel.writeString(this.gpay);
    }

    public static final class CREATOR implements Parcelable.Creator<PaymentURLDetails> {

        private CREATOR() {
        }

        @Override
        public PaymentURLDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentURLDetails(parcel);
        }

        @Override
        public PaymentURLDetails[] newArray(int size) {
            return new PaymentURLDetails[size];
        }
    }

    public PaymentURLDetails(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads follow writeToParcel exactly, from paymentUrl first to gpay last.
        this.paymentUrl = parcel.readString();
        this.bhim = parcel.readString();
        this.phonepe = parcel.readString();
        this.paytm = parcel.readString();
        this.gpay = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These fields are declared after the methods, but none has an initialiser, so their position
     * does not affect construction.
     */
    private String phonepe;

    private String paytm;

    private String paymentUrl;
}
