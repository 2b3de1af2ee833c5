/*
 * Wraps a single request string so it can be passed through a Parcel. writeToParcel and the Parcel
 * constructor each handle just that one string, and CREATOR links the constructor to the
 * platform's rebuild step.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayPageRequestModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String request;

    public PayPageRequestModel() {
    }

    public final String getRequest() {
        return this.request;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null request is written as a null marker and read back as null, so no empty-string
        // default appears.
        parcel.writeString(this.request);
    }

    public PayPageRequestModel(Parcel parcel) {
        this();
        this.request = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<PayPageRequestModel> {
        @Override
        public PayPageRequestModel createFromParcel(Parcel parcel) {
            return new PayPageRequestModel(parcel);
        }

        @Override
        public PayPageRequestModel[] newArray(int size) {
            return new PayPageRequestModel[size];
        }

        private CREATOR() {
        }
    }
}
