/*
 * Carries the four strings of a login request, namely app id, device id, mobile number and a login
 * flag, as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 * The flag is plain text and is not interpreted here.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginRequestModel implements Parcelable {
    private String appId;
    private String deviceId;
    private String mobile;
    private String loginFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order appId, deviceId, mobile, loginFlag matches the reads in the Parcel
        // constructor. Changing one side alone shifts the values into the wrong fields.
        dest.writeString(appId);
        dest.writeString(deviceId);
        dest.writeString(mobile);
        dest.writeString(loginFlag);
    }

    public LoginRequestModel(Parcel in) {
        // Fields start null through the empty constructor, and a null written by writeString is
        // read back as null.
        this();
        appId = in.readString();
        deviceId = in.readString();
        mobile = in.readString();
        loginFlag = in.readString();
    }

    public LoginRequestModel() {
    }

    /**
     * Android requires this creator to be reachable through the static CREATOR field. The private
     * constructor allows no other instance.
     */
    public static final class CREATOR implements Parcelable.Creator<LoginRequestModel> {
        private CREATOR() { }

        @Override
        public LoginRequestModel createFromParcel(Parcel source) {
            return new LoginRequestModel(source);
        }

        @Override
        public LoginRequestModel[] newArray(int size) {
            return new LoginRequestModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getAppId() {
        return this.appId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getLoginFlag() {
        return this.loginFlag;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
