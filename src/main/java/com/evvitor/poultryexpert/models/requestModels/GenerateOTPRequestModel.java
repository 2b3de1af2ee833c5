/*
 * Holds the string fields of a one-time-password exchange, including a mobile number, device and
 * app identifiers, a token, an OTP id, the OTP itself and an env value. It carries these across a
 * Parcel. Nothing here ties the fields together, so one model can carry only the fields needed to
 * request an OTP, or those plus otpId and otp. Writing and reading follow the same fixed field
 * order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenerateOTPRequestModel implements Parcelable {
    private String mobile;
    private String deviceId;
    private String appId;
    private String appName;
    private String token;
    private String otpId;
    /**
     * Stays null until setOtp is called; a null value survives the parcel round trip as null.
     */
    private String otp;
    private String env;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order mobile, deviceId, appId, appName, token, otpId, otp, env must match the reads
        // in the Parcel constructor exactly. With otpId and otp swapped on one side only, each
        // would arrive holding the other's value.
        dest.writeString(mobile);
        dest.writeString(deviceId);
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(token);
        dest.writeString(otpId);
        dest.writeString(otp);
        dest.writeString(env);
    }

    public GenerateOTPRequestModel(Parcel in) {
        // The empty constructor does no setup, so all fields are null until the reads below assign
        // them.
        this();
        mobile = in.readString();
        deviceId = in.readString();
        appId = in.readString();
        appName = in.readString();
        token = in.readString();
        otpId = in.readString();
        otp = in.readString();
        env = in.readString();
    }

    public GenerateOTPRequestModel() {
    }

    /**
     * Exposed through the static CREATOR field that Android requires for Parcelable types. The
     * private constructor keeps that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<GenerateOTPRequestModel> {
        private CREATOR() { }

        @Override
        public GenerateOTPRequestModel createFromParcel(Parcel source) {
            return new GenerateOTPRequestModel(source);
        }

        @Override
        public GenerateOTPRequestModel[] newArray(int size) {
            return new GenerateOTPRequestModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getEnv() {
        return this.env;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getOtpId() {
        return this.otpId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setEnv(String env) {
        this.env = env;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
