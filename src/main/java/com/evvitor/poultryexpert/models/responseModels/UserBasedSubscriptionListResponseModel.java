/*
 * Response envelope for a user's subscription list: error code, description and flag strings, a
 * list of SubscriptionPlansDetails, a token and a record id. It crosses an Android Parcel in one
 * piece. writeToParcel writes three strings, then the list, then two more strings. The Parcel
 * constructor reads them back in that order and hands each list element to
 * SubscriptionPlansDetails.CREATOR. CREATOR exposes that constructor so the whole object, nested
 * plans included, can be rebuilt.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class UserBasedSubscriptionListResponseModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String errCode;

    private String errDesc;

    private String errFlag;

    /**
     * Each element is written through SubscriptionPlansDetails.writeToParcel, so every plan field,
     * including isselected, survives the round trip.
     */
    private ArrayList<SubscriptionPlansDetails> lst;

    private String recordId;

    private String token;

    public UserBasedSubscriptionListResponseModel() {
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

    public final ArrayList<SubscriptionPlansDetails> getLst() {
        return this.lst;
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

    public final void setLst(ArrayList<SubscriptionPlansDetails> lst) {
        this.lst = lst;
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
        // Unlike in RateListResponseModel, the list sits between errFlag and token rather than at
        // the end, so the two envelopes' parcel layouts are not interchangeable.
        parcel.writeTypedList(this.lst);
        parcel.writeString(this.token);
        parcel.writeString(this.recordId);
    }

    public static final class CREATOR implements Parcelable.Creator<UserBasedSubscriptionListResponseModel> {

        private CREATOR() {
        }

        @Override
        public UserBasedSubscriptionListResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserBasedSubscriptionListResponseModel(parcel);
        }

        @Override
        public UserBasedSubscriptionListResponseModel[] newArray(int size) {
            return new UserBasedSubscriptionListResponseModel[size];
        }
    }

    public UserBasedSubscriptionListResponseModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads mirror writeToParcel: errCode, errDesc, errFlag, lst, token, recordId.
        this.errCode = parcel.readString();
        this.errDesc = parcel.readString();
        this.errFlag = parcel.readString();
        // A null list written out comes back null, and an empty list comes back as an empty
        // ArrayList.
        this.lst = parcel.createTypedArrayList(SubscriptionPlansDetails.CREATOR);
        this.token = parcel.readString();
        this.recordId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
