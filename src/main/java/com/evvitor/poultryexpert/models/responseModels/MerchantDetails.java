/*
 * Holds a merchant's name and upi_id as strings and makes the pair Parcelable, so it can be
 * written on its own or nested inside a PaymentDetail.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class MerchantDetails implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String name;
    private String upi_id;

    public MerchantDetails() {}

    public final String getName() {
        return this.name;
    }

    public final String getUpi_id() {
        return this.upi_id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUpi_id(String upi_id) {
        this.upi_id = upi_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes name then upi_id; the Parcel constructor must read them in that same order or the
        // two values would swap.
        parcel.writeString(this.name);
        parcel.writeString(this.upi_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads name and upi_id back in write order; nulls written by writeToParcel come back as null.
     */
    public MerchantDetails(Parcel parcel) {
        this();
        this.name = parcel.readString();
        this.upi_id = parcel.readString();
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<MerchantDetails> {
        private CREATOR() {
        }

        @Override
        public MerchantDetails createFromParcel(Parcel parcel) {
            return new MerchantDetails(parcel);
        }

        @Override
        public MerchantDetails[] newArray(int size) {
            return new MerchantDetails[size];
        }
    }
}
