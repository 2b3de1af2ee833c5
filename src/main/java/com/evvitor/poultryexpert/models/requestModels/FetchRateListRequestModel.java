/*
 * Carries six string inputs for a rate-list request: id, device id, mobile, state, date and type.
 * The object starts empty, is filled through unchecked setters and can pass through a Parcel.
 * writeToParcel writes the six strings in a fixed order, and the Parcel constructor, called from
 * CREATOR.createFromParcel, reads them back in that order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FetchRateListRequestModel implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when rebuilding instances, so
     * it must not be renamed.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * The date is kept as free text; nothing here parses it or checks its format.
     */
    private String date;
    private String deviceId;
    private String id;
    private String mobile;
    private String state;
    private String type;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public FetchRateListRequestModel() {
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getState() {
        return this.state;
    }

    public final String getType() {
        return this.type;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is id, deviceId, mobile, state, date, type, which differs from the
        // alphabetical field order above. The constructor reads follow this list, and changing
        // only one side would put values in the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.mobile);
        parcel.writeString(this.state);
        parcel.writeString(this.date);
        parcel.writeString(this.type);
    }

    public FetchRateListRequestModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each readString takes the next value in write order and returns null where a null was
        // written.
        this.id = parcel.readString();
        this.deviceId = parcel.readString();
        this.mobile = parcel.readString();
        this.state = parcel.readString();
        this.date = parcel.readString();
        this.type = parcel.readString();
    }

    /**
     * The DefaultConstructorMarker marker argument is unused and only tells this constructor apart from the private one.
     */
    public static final class CREATOR implements Parcelable.Creator<FetchRateListRequestModel> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public FetchRateListRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FetchRateListRequestModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public FetchRateListRequestModel[] newArray(int size) {
            return new FetchRateListRequestModel[size];
        }
    }
}
