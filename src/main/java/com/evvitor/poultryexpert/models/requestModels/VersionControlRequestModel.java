/*
 * Holds the app id, the app name and an extraa string for a version-control request, and passes
 * them between Android components as a Parcelable. writeToParcel writes the three strings in that
 * sequence, and the Parcel constructor, invoked through CREATOR.createFromParcel, reads them back
 * in the same sequence.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionControlRequestModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();
    private String appId;

    public VersionControlRequestModel() {
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getExtraa() {
        return this.extraa;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setExtraa(String str) {
        this.extraa = str;
    }

    private String appName;
    private String extraa;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.extraa);
    }

    public VersionControlRequestModel(Parcel parcel) {
        this();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.extraa = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<VersionControlRequestModel> {
        /**
         * Because the constructor is private, the instance in the CREATOR field is the only one.
         */
        private CREATOR() {
        }

        @Override
        public VersionControlRequestModel createFromParcel(Parcel parcel) {
            return new VersionControlRequestModel(parcel);
        }

        @Override
        public VersionControlRequestModel[] newArray(int i) {
            // Returns i null slots for the platform to fill when it unparcels an array.
            return new VersionControlRequestModel[i];
        }
    }
}
