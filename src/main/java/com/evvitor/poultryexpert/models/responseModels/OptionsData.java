/*
 * Describes one payment option group, made of an enabled flag plus a popularBanks list and an
 * allBanks list of BankDetails entries, and makes it Parcelable. Data goes out as one byte and two
 * lists and comes back in the same order.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OptionsData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private boolean enabled;
    private ArrayList<BankDetails> popularBanks;
    private ArrayList<BankDetails> allBanks;

    public OptionsData() {
    }

    public final ArrayList<BankDetails> getAllBanks() {
        return allBanks;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final ArrayList<BankDetails> getPopularBanks() {
        return popularBanks;
    }

    public final void setAllBanks(ArrayList<BankDetails> allBanks) {
        this.allBanks = allBanks;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setPopularBanks(ArrayList<BankDetails> popularBanks) {
        this.popularBanks = popularBanks;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // enabled becomes byte 1 or 0; reading maps any nonzero byte back to true.
        parcel.writeByte((byte)(this.enabled ? 1 : 0));
        // writeList writes each element as a typed value, popularBanks first and then allBanks,
        // and they must be read back in that order; a null list reads back as null.
        parcel.writeList(this.popularBanks);
        parcel.writeList(this.allBanks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public OptionsData(Parcel parcel) {
        this();
        this.enabled = parcel.readByte() != 0;
        // readArrayList needs BankDetails' class loader to rebuild the elements, and it returns a
        // newly built list rather than the one that was written.
        this.popularBanks = parcel.readArrayList(BankDetails.class.getClassLoader());
        this.allBanks = parcel.readArrayList(BankDetails.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<OptionsData> {
        private CREATOR() {
        }

        @Override
        public OptionsData createFromParcel(Parcel parcel) {
            return new OptionsData(parcel);
        }

        @Override
        public OptionsData[] newArray(int size) {
            return new OptionsData[size];
        }
    }
}
