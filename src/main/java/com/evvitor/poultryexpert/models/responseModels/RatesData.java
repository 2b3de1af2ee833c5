/*
 * One rate entry: strings for id, state, type, data, date, time, image and vipData, plus a
 * category that lives only in memory. writeToParcel writes the eight parcelled strings in a fixed
 * order, and the Parcel constructor reads them in that same order. CREATOR wraps that constructor,
 * and RateListResponseModel uses it to rebuild its list of entries. Because category is not part
 * of that pair, an entry that crosses a Parcel arrives with category null.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatesData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String data;

    private String date;

    private String id;

    private String image;

    private String state;

    private String time;

    private String type;

    private String vipData;

    // Group key of the dashboard list; not parcelled
    private String category;

    public RatesData() {
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getData() {
        return this.data;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVipData() {
        return this.vipData;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVipData(String vipData) {
        this.vipData = vipData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The sequence id, state, type, data, date, time, image, vipData must match the
        // constructor below one for one. All eight are strings, so a mismatch would not fail; it
        // would quietly move values into the wrong fields.
        parcel.writeString(this.id);
        parcel.writeString(this.state);
        parcel.writeString(this.type);
        parcel.writeString(this.data);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.image);
        parcel.writeString(this.vipData);
    }

    public static final class CREATOR implements Parcelable.Creator<RatesData> {

        private CREATOR() {
        }

        @Override
        public RatesData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RatesData(parcel);
        }

        @Override
        public RatesData[] newArray(int size) {
            return new RatesData[size];
        }
    }

    public RatesData(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads in writeToParcel's order. The remaining field, category, keeps its Java default of
        // null until setCategory is called.
        this.id = parcel.readString();
        this.state = parcel.readString();
        this.type = parcel.readString();
        this.data = parcel.readString();
        this.date = parcel.readString();
        this.time = parcel.readString();
        this.image = parcel.readString();
        this.vipData = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
