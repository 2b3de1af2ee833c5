/*
 * Holds three strings, state, name and time, and moves them through an Android Parcel.
 * writeToParcel writes state, name and time, and the Parcel constructor reads them in that same
 * order. CREATOR builds instances through that constructor. The no-argument constructor leaves all
 * three fields null until the setters fill them.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateWiseRateUploadTimingModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String state;

    private String name;

    private String time;

    public StateWiseRateUploadTimingModel() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Written in declaration order, state then name then time; the Parcel constructor relies
        // on exactly this sequence.
        parcel.writeString(this.state);
        parcel.writeString(this.name);
        parcel.writeString(this.time);
    }

    public static final class CREATOR implements Parcelable.Creator<StateWiseRateUploadTimingModel> {

        private CREATOR() {
        }

        @Override
        public StateWiseRateUploadTimingModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StateWiseRateUploadTimingModel(parcel);
        }

        @Override
        public StateWiseRateUploadTimingModel[] newArray(int size) {
            return new StateWiseRateUploadTimingModel[size];
        }
    }

    public StateWiseRateUploadTimingModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any field that was written as null comes back null.
        this.state = parcel.readString();
        this.name = parcel.readString();
        this.time = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
