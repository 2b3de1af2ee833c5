/*
 * Carries a mobile number and a password as a Parcelable value that can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the two strings in the same
 * order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ForgotPasswordRequestModel implements Parcelable {
    private String mobile_no;
    private String password;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads mobile_no first and password second, so swapping these two
        // writes would swap the values on the receiving side.
        dest.writeString(mobile_no);
        dest.writeString(password);
    }

    public ForgotPasswordRequestModel(Parcel in) {
        this();
        mobile_no = in.readString();
        password = in.readString();
    }

    public ForgotPasswordRequestModel() {
    }

    /**
     * Android finds this creator through the public static field named CREATOR. The private
     * constructor keeps that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<ForgotPasswordRequestModel> {
        private CREATOR() { }

        @Override
        public ForgotPasswordRequestModel createFromParcel(Parcel source) {
            return new ForgotPasswordRequestModel(source);
        }

        @Override
        public ForgotPasswordRequestModel[] newArray(int size) {
            return new ForgotPasswordRequestModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getMobile_no() {
        return this.mobile_no;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public final void setPassword(String password) {
        this.password = password;
    }
}
