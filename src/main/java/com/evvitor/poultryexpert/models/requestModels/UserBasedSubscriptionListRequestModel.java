/*
 * Holds the string fields of a subscription-list request so Android can pass it between components
 * as a Parcelable. Callers build it with the no-argument constructor, which leaves every field
 * null, and then fill it through the setters. writeToParcel flattens the eleven strings in a fixed
 * sequence. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in
 * that same sequence. No field is checked or required, so a null is written and read back as null.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserBasedSubscriptionListRequestModel implements Parcelable {
    /**
     * Android finds the unmarshalling factory by looking up a public static field named exactly
     * CREATOR, so renaming this field stops the object from being rebuilt from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String token;

    public UserBasedSubscriptionListRequestModel() {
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

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getSubscriptionName() {
        return this.subscriptionName;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    public final String getUserId() {
        return this.userId;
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

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setDuration(String str) {
        this.duration = str;
    }

    public final void setRate(String str) {
        this.rate = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setSubscriptionId(String str) {
        this.subscriptionId = str;
    }

    public final void setSubscriptionName(String str) {
        this.subscriptionName = str;
    }

    public final void setSubscriptionType(String str) {
        this.subscriptionType = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    private String appId;
    private String appName;
    private String deviceId;
    private String duration;
    private String rate;
    private String status;
    private String subscriptionId;
    private String subscriptionName;
    private String subscriptionType;
    private String userId;

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents, which holds because every field
        // is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.token);
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.subscriptionName);
        parcel.writeString(this.subscriptionType);
        parcel.writeString(this.userId);
        parcel.writeString(this.subscriptionId);
        parcel.writeString(this.rate);
        parcel.writeString(this.duration);
        parcel.writeString(this.status);
    }

    /**
     * Fields are read by position only, mirroring writeToParcel. If the two sequences drift apart,
     * values land in the wrong fields with no error; for example, rate would receive the duration
     * string.
     */
    public UserBasedSubscriptionListRequestModel(Parcel parcel) {
        this();
        this.token = parcel.readString();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.deviceId = parcel.readString();
        this.subscriptionName = parcel.readString();
        this.subscriptionType = parcel.readString();
        this.userId = parcel.readString();
        this.subscriptionId = parcel.readString();
        this.rate = parcel.readString();
        this.duration = parcel.readString();
        this.status = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<UserBasedSubscriptionListRequestModel> {
        /**
         * Because the constructor is private, the instance held in the CREATOR field is the only
         * one.
         */
        private CREATOR() {
        }

        @Override
        public UserBasedSubscriptionListRequestModel createFromParcel(Parcel parcel) {
            return new UserBasedSubscriptionListRequestModel(parcel);
        }

        @Override
        public UserBasedSubscriptionListRequestModel[] newArray(int i) {
            // Returns an array of i null slots, which the platform fills when it reads a
            // Parcelable array.
            return new UserBasedSubscriptionListRequestModel[i];
        }
    }
}
