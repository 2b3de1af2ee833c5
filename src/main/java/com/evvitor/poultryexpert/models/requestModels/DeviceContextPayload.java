package com.evvitor.poultryexpert.models.requestModels;

import S5.f;
import S5.j_2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the deviceOS string, which may be null.
 */
public final class DeviceContextPayload implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private String deviceOS;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public DeviceContextPayload() {
    }

    public final String getDeviceOS() {
        return this.deviceOS;
    }

    public final void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // One string is written, so the Parcel constructor reads exactly one string back.
        j_2.f(parcel, "parcel");
        parcel.writeString(this.deviceOS);
    }

    public DeviceContextPayload(Parcel parcel) {
        this();
        j_2.f(parcel, "parcel");
        this.deviceOS = parcel.readString();
    }

    /**
     * The f marker argument is ignored; it only tells this constructor apart from the private
     * no-argument one.
     */
    public static final class CREATOR implements Parcelable.Creator<DeviceContextPayload> {
        public CREATOR(f marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public DeviceContextPayload createFromParcel(Parcel parcel) {
            j_2.f(parcel, "parcel");
            return new DeviceContextPayload(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DeviceContextPayload[] newArray(int size) {
            return new DeviceContextPayload[size];
        }
    }
}
