/*
 * Carries the instrument type and redirect details of a pay-page reply across Android component
 * boundaries: writeToParcel flattens the two fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instrument part of a pay-page reply: the instrument type and where to redirect the user.
 */
public final class InstrumentData implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it unparcels the type.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private String type;
    private RedirectInfoData redirectInfo;

    public InstrumentData() {
    }

    public final RedirectInfoData getRedirectInfo() {
        return this.redirectInfo;
    }

    public final String getType() {
        return this.type;
    }

    public final void setRedirectInfo(RedirectInfoData redirectInfo) {
        this.redirectInfo = redirectInfo;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        // A null redirectInfo is written as a null marker and read back as null.
        parcel.writeParcelable(this.redirectInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InstrumentData(Parcel parcel) {
        this();
        this.type = parcel.readString();
        // Reads must follow the write order above, type first and then redirectInfo, which is
        // loaded with its own class loader so the nested class resolves.
        this.redirectInfo = (RedirectInfoData) parcel.readParcelable(RedirectInfoData.class.getClassLoader());
    }

    public static final class CREATOR implements Parcelable.Creator<InstrumentData> {
        private CREATOR() {
        }

        @Override
        public InstrumentData createFromParcel(Parcel parcel) {
            return new InstrumentData(parcel);
        }

        @Override
        public InstrumentData[] newArray(int size) {
            return new InstrumentData[size];
        }
    }
}
