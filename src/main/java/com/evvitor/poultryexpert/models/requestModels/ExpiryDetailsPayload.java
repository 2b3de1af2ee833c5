/*
 * Holds an expiry month and year as strings and lets them pass through a Parcel. Neither value is
 * parsed or range-checked, so any text or null is stored as given. writeToParcel writes month then
 * year, and the Parcel constructor, reached through CREATOR, reads them in that order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExpiryDetailsPayload implements Parcelable {
    /**
     * Android rebuilds instances through this public static field, which it finds by the name
     * CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String month;
    private String year;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ExpiryDetailsPayload() {
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getYear() {
        return this.year;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Month goes first and year second; the reads in the Parcel constructor must keep that
        // order, or the two values swap.
        parcel.writeString(this.month);
        parcel.writeString(this.year);
    }

    public ExpiryDetailsPayload(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.month = parcel.readString();
        this.year = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<ExpiryDetailsPayload> {
        /**
         * The marker argument is ignored; it only gives a way to reach the private constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public ExpiryDetailsPayload createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ExpiryDetailsPayload(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ExpiryDetailsPayload[] newArray(int size) {
            return new ExpiryDetailsPayload[size];
        }
    }
}
