/*
 * Holds a new registration's personal, location and device details as eight plain strings that can
 * cross a Parcel. Nothing here validates them: mobile and pincode are text, so leading zeros
 * survive and any length is accepted. writeToParcel sends the eight strings in declaration order.
 * The Parcel constructor, invoked through CREATOR, reads them back the same way.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationRequestModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String appId;

    private String firstName;

    private String lastName;

    private String mobile;

    private String occupation;

    private String state;

    /**
     * A String, not a number, so a pincode with leading zeros keeps them and no range is enforced.
     */
    private String pincode;

    private String deviceId;

    public RegistrationRequestModel() {
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This is a positional write: the constructor assigns the first string to appId, the
        // second to firstName, and so on, so both lists must change together.
        parcel.writeString(this.appId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.mobile);
        parcel.writeString(this.occupation);
        parcel.writeString(this.state);
        parcel.writeString(this.pincode);
        parcel.writeString(this.deviceId);
    }

    /**
     * Every field starts null via this() and is then overwritten from the Parcel. A null written
     * by writeToParcel reads back as null.
     */
    public RegistrationRequestModel(Parcel parcel) {
        this();
        this.appId = parcel.readString();
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.mobile = parcel.readString();
        this.occupation = parcel.readString();
        this.state = parcel.readString();
        this.pincode = parcel.readString();
        this.deviceId = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<RegistrationRequestModel> {
        @Override
        public RegistrationRequestModel createFromParcel(Parcel parcel) {
            return new RegistrationRequestModel(parcel);
        }

        @Override
        public RegistrationRequestModel[] newArray(int size) {
            return new RegistrationRequestModel[size];
        }

        private CREATOR() {
        }
    }
}
