/*
 * Carries the fields of a request to cancel an auto-pay subscription: app, device, user and record
 * identifiers plus a mobile number and a token. The object starts empty through the no-argument
 * constructor and is filled through setters; no field is checked, so any of them may be null. It
 * implements Parcelable: writeToParcel writes the eight strings in a fixed order, and
 * CREATOR.createFromParcel calls the Parcel constructor, which reads them back in that same order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancelAutoPaySubscriptionRequestModel implements Parcelable {
    /**
     * Android finds the creator through this public static field by name, so it must keep the name
     * CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String appId;
    private String appName;
    private String deviceId;
    private String mobile;
    private String recordId;
    private String token;
    private String userId;
    private String userName;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 reports that the written data holds no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public CancelAutoPaySubscriptionRequestModel() {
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

    public final String getMobile() {
        return this.mobile;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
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

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order is the wire format: appId, appName, recordId, userId, deviceId,
        // userName, mobile, token. Adding or moving a field means changing the Parcel constructor
        // the same way, or values land in the wrong fields.
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.recordId);
        parcel.writeString(this.userId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.userName);
        parcel.writeString(this.mobile);
        parcel.writeString(this.token);
    }

    public CancelAutoPaySubscriptionRequestModel(Parcel parcel) {
        // Chaining first leaves all fields null before the reads below overwrite them.
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each readString takes the next string in write order; a null written by writeToParcel is
        // read back as null.
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.recordId = parcel.readString();
        this.userId = parcel.readString();
        this.deviceId = parcel.readString();
        this.userName = parcel.readString();
        this.mobile = parcel.readString();
        this.token = parcel.readString();
    }

    /**
     * The DefaultConstructorMarker marker argument only tells this constructor apart from the private one and is never
     * used.
     */
    public static final class CREATOR implements Parcelable.Creator<CancelAutoPaySubscriptionRequestModel> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public CancelAutoPaySubscriptionRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CancelAutoPaySubscriptionRequestModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CancelAutoPaySubscriptionRequestModel[] newArray(int size) {
            return new CancelAutoPaySubscriptionRequestModel[size];
        }
    }
}
