/*
 * Holds a current and a new password for a change-password request and lets them pass through a
 * Parcel. Both start null and are set through unchecked setters; writeToParcel writes current then
 * new, and the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChangePasswordRequestModel implements Parcelable {
    /**
     * Android looks up this public static field by the exact name CREATOR when rebuilding an
     * instance.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String current_password;
    private String new_password;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ChangePasswordRequestModel() {
    }

    public final String getCurrent_password() {
        return this.current_password;
    }

    public final String getNew_password() {
        return this.new_password;
    }

    public final void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }

    public final void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Current must be written before new to match the read order in the Parcel constructor;
        // swapping only one side would exchange the two passwords.
        parcel.writeString(this.current_password);
        parcel.writeString(this.new_password);
    }

    public ChangePasswordRequestModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.current_password = parcel.readString();
        this.new_password = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<ChangePasswordRequestModel> {
        /**
         * The marker argument is ignored; it only gives a public way to reach the private
         * constructor.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public ChangePasswordRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ChangePasswordRequestModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ChangePasswordRequestModel[] newArray(int size) {
            return new ChangePasswordRequestModel[size];
        }
    }
}
