/*
 * Carries a merchantId, a merchantTransactionId and an InstrumentData value for a pay page, and
 * makes them Parcelable. writeToParcel writes the two strings and then the nested InstrumentData,
 * and the Parcel constructor reads them back in that order. PayPageData can therefore be handed
 * between components on its own even though PayPageResponseModel, which holds it, is not
 * Parcelable.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayPageData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String merchantId;
    private String merchantTransactionId;
    private InstrumentData instrumentResponse;

    public PayPageData() {
    }

    public final InstrumentData getInstrumentResponse() {
        return this.instrumentResponse;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantTransactionId() {
        return this.merchantTransactionId;
    }

    public final void setInstrumentResponse(InstrumentData instrumentResponse) {
        this.instrumentResponse = instrumentResponse;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.merchantId);
        parcel.writeString(this.merchantTransactionId);
        // The nested value goes last and receives the same flags; a null instrumentResponse is
        // written as a null marker and read back as null.
        parcel.writeParcelable(this.instrumentResponse, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PayPageData(Parcel parcel) {
        this();
        // Reads the two strings in write order; swapping these two lines would put the transaction
        // id into merchantId.
        this.merchantId = parcel.readString();
        this.merchantTransactionId = parcel.readString();
        // InstrumentData's class loader lets the Parcel resolve that class when recreating the
        // nested value.
        this.instrumentResponse = (InstrumentData)parcel.readParcelable(InstrumentData.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<PayPageData> {
        private CREATOR() {
        }

        @Override
        public PayPageData createFromParcel(Parcel parcel) {
            return new PayPageData(parcel);
        }

        @Override
        public PayPageData[] newArray(int size) {
            return new PayPageData[size];
        }
    }
}
