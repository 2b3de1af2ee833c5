/*
 * Response envelope holding error code, error description and error flag strings, plus a token and
 * a record id. It uses the same five-string layout as the header of RateListResponseModel.
 * writeToParcel writes errCode, errDesc, errFlag, token and recordId, and the Parcel constructor
 * reads them back in that sequence. CREATOR gives Android that constructor so the object can be
 * rebuilt from a Parcel.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationResponseModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String errCode;

    private String errDesc;

    private String errFlag;

    private String recordId;

    private String token;

    public RegistrationResponseModel() {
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
        // token is written before recordId even though it is declared after it. The constructor
        // follows this order, so both must change together.
        parcel.writeString(this.token);
        parcel.writeString(this.recordId);
    }

    public static final class CREATOR implements Parcelable.Creator<RegistrationResponseModel> {

        private CREATOR() {
        }

        @Override
        public RegistrationResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RegistrationResponseModel(parcel);
        }

        @Override
        public RegistrationResponseModel[] newArray(int size) {
            return new RegistrationResponseModel[size];
        }
    }

    public RegistrationResponseModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // All five reads are strings, so an order mismatch with writeToParcel would not throw; it
        // would put values into the wrong fields.
        this.errCode = parcel.readString();
        this.errDesc = parcel.readString();
        this.errFlag = parcel.readString();
        this.token = parcel.readString();
        this.recordId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
