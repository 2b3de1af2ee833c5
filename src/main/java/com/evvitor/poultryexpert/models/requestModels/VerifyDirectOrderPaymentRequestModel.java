/*
 * Holds three strings (key, client_txn_id and txn_date) for a direct-order payment verification
 * and makes them Parcelable. writeToParcel emits them in that sequence, and the Parcel
 * constructor, called through CREATOR.createFromParcel, reads them back in the same sequence.
 * Every field starts null and no field is checked.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyDirectOrderPaymentRequestModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    public VerifyDirectOrderPaymentRequestModel() {
    }

    public final String getKey() {
        return this.key;
    }

    public final String getClient_txn_id() {
        return this.client_txn_id;
    }

    public final String getTxn_date() {
        return this.txn_date;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setClient_txn_id(String str) {
        this.client_txn_id = str;
    }

    public final void setTxn_date(String str) {
        this.txn_date = str;
    }

    private String key;
    private String client_txn_id;
    private String txn_date;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.client_txn_id);
        parcel.writeString(this.txn_date);
    }

    public VerifyDirectOrderPaymentRequestModel(Parcel parcel) {
        this();
        this.key = parcel.readString();
        this.client_txn_id = parcel.readString();
        this.txn_date = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<VerifyDirectOrderPaymentRequestModel> {
        private CREATOR() {
        }

        @Override
        public VerifyDirectOrderPaymentRequestModel createFromParcel(Parcel parcel) {
            return new VerifyDirectOrderPaymentRequestModel(parcel);
        }

        @Override
        public VerifyDirectOrderPaymentRequestModel[] newArray(int i) {
            // Returns i empty slots for the platform to fill when it unparcels an array.
            return new VerifyDirectOrderPaymentRequestModel[i];
        }
    }
}
