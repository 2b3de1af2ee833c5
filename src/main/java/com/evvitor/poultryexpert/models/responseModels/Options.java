/*
 * Groups four payment option sets, upiCollect, intent, cards and netBanking, each an OptionsData,
 * and makes the group Parcelable. writeToParcel writes the four nested values in a fixed order,
 * and the Parcel constructor reads them back in that same order. Each value is rebuilt through the
 * creator of its written class, so the nesting continues down into the bank lists.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class Options implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private OptionsData upiCollect;
    private OptionsData intent;
    private OptionsData cards;
    private OptionsData netBanking;

    public Options() {
    }

    public final OptionsData getCards() {
        return cards;
    }

    public final OptionsData getIntent() {
        return intent;
    }

    public final OptionsData getNetBanking() {
        return netBanking;
    }

    public final OptionsData getUpiCollect() {
        return upiCollect;
    }

    public final void setCards(OptionsData cards) {
        this.cards = cards;
    }

    public final void setIntent(OptionsData intent) {
        this.intent = intent;
    }

    public final void setNetBanking(OptionsData netBanking) {
        this.netBanking = netBanking;
    }

    public final void setUpiCollect(OptionsData upiCollect) {
        this.upiCollect = upiCollect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order upiCollect, intent, cards, netBanking differs from the getter order, and
        // the constructor depends on this exact sequence; swapping two lines here without swapping
        // them below would put, say, cards data into the intent field.
        parcel.writeParcelable(this.upiCollect, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeParcelable(this.cards, i);
        parcel.writeParcelable(this.netBanking, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Options(Parcel parcel) {
        this();
        // Each read passes OptionsData's class loader so the nested class can be resolved; a group
        // written as null comes back as null.
        this.upiCollect = (OptionsData)parcel.readParcelable(OptionsData.class.getClassLoader());
        this.intent = (OptionsData)parcel.readParcelable(OptionsData.class.getClassLoader());
        this.cards = (OptionsData)parcel.readParcelable(OptionsData.class.getClassLoader());
        this.netBanking = (OptionsData)parcel.readParcelable(OptionsData.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<Options> {
        private CREATOR() {
        }

        @Override
        public Options createFromParcel(Parcel parcel) {
            return new Options(parcel);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    }
}
