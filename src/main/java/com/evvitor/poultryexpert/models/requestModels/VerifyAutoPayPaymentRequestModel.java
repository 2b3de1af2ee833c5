/*
 * Packages the eight strings of an auto-pay payment verification request as a Parcelable. An
 * instance starts with every field null and is filled through the setters. It round-trips through
 * a Parcel by way of writeToParcel and the Parcel constructor, which must agree on the field
 * sequence, and CREATOR is how the platform reaches that constructor. txnDate is kept as plain
 * text, with no format check or parsing.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyAutoPayPaymentRequestModel implements Parcelable {
    /**
     * Android locates the unparcelling factory through this public static field named CREATOR, so
     * the name must not change.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String userId;

    public VerifyAutoPayPaymentRequestModel() {
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getAuthRequestId() {
        return this.authRequestId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getTxnDate() {
        return this.txnDate;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    public final void setAuthRequestId(String str) {
        this.authRequestId = str;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setTxnDate(String str) {
        this.txnDate = str;
    }

    private String authRequestId;
    private String token;
    private String appId;
    private String appName;
    private String mobile;
    private String deviceId;
    private String txnDate;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.userId);
        parcel.writeString(this.authRequestId);
        parcel.writeString(this.token);
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.mobile);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.txnDate);
    }

    public VerifyAutoPayPaymentRequestModel(Parcel parcel) {
        // Calls the empty constructor, which does nothing, and then reads the eight strings in the
        // writeToParcel sequence. Adding a field to only one of the two methods shifts every later
        // value; for example, mobile would receive the deviceId string.
        this();
        this.userId = parcel.readString();
        this.authRequestId = parcel.readString();
        this.token = parcel.readString();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.mobile = parcel.readString();
        this.deviceId = parcel.readString();
        this.txnDate = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<VerifyAutoPayPaymentRequestModel> {
        private CREATOR() {
        }

        @Override
        public VerifyAutoPayPaymentRequestModel createFromParcel(Parcel parcel) {
            return new VerifyAutoPayPaymentRequestModel(parcel);
        }

        @Override
        public VerifyAutoPayPaymentRequestModel[] newArray(int i) {
            return new VerifyAutoPayPaymentRequestModel[i];
        }
    }
}
