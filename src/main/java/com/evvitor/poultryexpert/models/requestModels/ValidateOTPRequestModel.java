/*
 * Carries the seven strings of a one-time-password check request (mobile, device id, app id, app
 * name, token, otp id and otp) and makes them Parcelable. Callers fill an instance made by the
 * empty constructor through its setters. writeToParcel and the Parcel constructor move the fields
 * in one shared sequence, and CREATOR is the entry point the platform uses to rebuild an instance.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValidateOTPRequestModel implements Parcelable {
    /**
     * This must stay a public static field named CREATOR, because Android looks it up by that name
     * when unparcelling.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String mobile;

    public ValidateOTPRequestModel() {
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getOtpId() {
        return this.otpId;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setOtpId(String str) {
        this.otpId = str;
    }

    public final void setOtp(String str) {
        this.otp = str;
    }

    private String deviceId;
    private String appId;
    private String appName;
    private String token;
    private String otpId;
    private String otp;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mobile);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.token);
        parcel.writeString(this.otpId);
        parcel.writeString(this.otp);
    }

    /**
     * Each readString consumes the next value that writeToParcel wrote, and a null field comes
     * back as null.
     */
    public ValidateOTPRequestModel(Parcel parcel) {
        this();
        this.mobile = parcel.readString();
        this.deviceId = parcel.readString();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.token = parcel.readString();
        this.otpId = parcel.readString();
        this.otp = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<ValidateOTPRequestModel> {
        private CREATOR() {
        }

        @Override
        public ValidateOTPRequestModel createFromParcel(Parcel parcel) {
            return new ValidateOTPRequestModel(parcel);
        }

        @Override
        public ValidateOTPRequestModel[] newArray(int i) {
            return new ValidateOTPRequestModel[i];
        }
    }
}
