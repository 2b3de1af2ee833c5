/*
 * Gathers nine string identifiers: mobile, device, app id and name, member, record, modifier,
 * session token and notification token. It starts with all fields null, is filled through
 * unchecked setters and travels through a Parcel. writeToParcel writes the nine strings in one
 * fixed order, and CREATOR.createFromParcel hands the Parcel to the constructor that reads them
 * back in that order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommonRequestModel implements Parcelable {
    /**
     * This must stay a public static field named CREATOR, since Android finds the creator under
     * that name.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String appId;
    private String appName;
    private String deviceId;
    private String memberId;
    private String mobile;
    private String modifiedBy;
    private String notificationToken;
    private String recordId;
    private String token;

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returning 0 tells Android the written data holds no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * All nine fields stay null until the setters fill them.
     */
    public CommonRequestModel() {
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

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getModifiedBy() {
        return this.modifiedBy;
    }

    public final String getNotificationToken() {
        return this.notificationToken;
    }

    public final String getRecordId() {
        return this.recordId;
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

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is mobile, deviceId, appId, appName, token, modifiedBy, recordId,
        // memberId, notificationToken. It differs from the field declaration order, so the reads
        // in the Parcel constructor follow this list, not the fields above.
        parcel.writeString(this.mobile);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.token);
        parcel.writeString(this.modifiedBy);
        parcel.writeString(this.recordId);
        parcel.writeString(this.memberId);
        // notificationToken is written last, so a field appended after it needs only a matching
        // read after the last readString.
        parcel.writeString(this.notificationToken);
    }

    public CommonRequestModel(Parcel parcel) {
        // Chaining to the empty constructor leaves every field null before the reads replace them.
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each readString returns the next value in write order, or null where a null was written;
        // reading in any other order puts values in the wrong fields.
        this.mobile = parcel.readString();
        this.deviceId = parcel.readString();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.token = parcel.readString();
        this.modifiedBy = parcel.readString();
        this.recordId = parcel.readString();
        this.memberId = parcel.readString();
        this.notificationToken = parcel.readString();
    }

    /**
     * The DefaultConstructorMarker marker argument is unused and only tells this constructor apart from the private one.
     */
    public static final class CREATOR implements Parcelable.Creator<CommonRequestModel> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public CommonRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CommonRequestModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public CommonRequestModel[] newArray(int size) {
            return new CommonRequestModel[size];
        }
    }
}
