/*
 * Carries a single device operating-system string and lets it pass through a Parcel. The field
 * starts null and is set with no check. writeToParcel writes it as the only string, and the Parcel
 * constructor that CREATOR.createFromParcel calls reads it back.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceContextPayload implements Parcelable {
    /**
     * Android finds the creator through this public static field, so its name must stay CREATOR.
     */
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
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This single write must stay in step with the single read in the Parcel constructor; any
        // field added later needs a write here and a read there in the same position.
        parcel.writeString(this.deviceOS);
    }

    public DeviceContextPayload(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.deviceOS = parcel.readString();
    }

    /**
     * The DefaultConstructorMarker marker argument is ignored; it only tells this constructor apart from the private
     * no-argument one.
     */
    public static final class CREATOR implements Parcelable.Creator<DeviceContextPayload> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public DeviceContextPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DeviceContextPayload(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DeviceContextPayload[] newArray(int size) {
            return new DeviceContextPayload[size];
        }
    }
}
