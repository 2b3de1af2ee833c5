/*
 * Response envelope for a rate list: three error strings, a token and a record id, alongside a
 * list of RatesData entries. To cross an Android Parcel it writes the five strings and then the
 * list. The Parcel constructor reads them back in the same order and hands each list element to
 * RatesData.CREATOR. CREATOR is the entry point Android uses to rebuild the whole object, so one
 * RateListResponseModel parcel carries every nested rate entry with it.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RateListResponseModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String errCode;

    private String errDesc;

    private String errFlag;

    /**
     * Entries are parcelled one by one through RatesData's own writeToParcel, so any RatesData
     * field that method does not write, such as category, is lost in transit.
     */
    private ArrayList<RatesData> lstRates;

    private String recordId;

    private String token;

    public RateListResponseModel() {
    }

    public final String getErrCode() {
        return this.errCode;
    }

    public final String getErrDesc() {
        return this.errDesc;
    }

    public final String getErrFlag() {
        return this.errFlag;
    }

    public final ArrayList<RatesData> getLstRates() {
        return this.lstRates;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public final void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public final void setErrFlag(String errFlag) {
        this.errFlag = errFlag;
    }

    public final void setLstRates(ArrayList<RatesData> lstRates) {
        this.lstRates = lstRates;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.errCode);
        parcel.writeString(this.errDesc);
        parcel.writeString(this.errFlag);
        parcel.writeString(this.token);
        parcel.writeString(this.recordId);
        // Written last. writeTypedList records the list length, or a null marker, before the
        // elements, and createTypedArrayList uses that to rebuild the list.
        parcel.writeTypedList(this.lstRates);
    }

    public static final class CREATOR implements Parcelable.Creator<RateListResponseModel> {

        private CREATOR() {
        }

        @Override
        public RateListResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RateListResponseModel(parcel);
        }

        @Override
        public RateListResponseModel[] newArray(int size) {
            return new RateListResponseModel[size];
        }
    }

    public RateListResponseModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order must match writeToParcel: errCode, errDesc, errFlag, token, recordId, lstRates.
        this.errCode = parcel.readString();
        this.errDesc = parcel.readString();
        this.errFlag = parcel.readString();
        this.token = parcel.readString();
        this.recordId = parcel.readString();
        // A null list written above comes back null here, and an empty list comes back as an empty
        // ArrayList.
        this.lstRates = parcel.createTypedArrayList(RatesData.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
