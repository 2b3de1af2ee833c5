/*
 * Pairs a URL with a method string and carries the pair through an Android Parcel. writeToParcel
 * writes url before method, and the Parcel constructor reads them in that same order. CREATOR
 * creates instances through that constructor.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class RedirectInfoData implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private String method;

    private String url;

    public RedirectInfoData() {
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Both fields are plain strings, so reversing this order on only one side would swap url
        // and method without any error.
        parcel.writeString(this.url);
        parcel.writeString(this.method);
    }

    public static final class CREATOR implements Parcelable.Creator<RedirectInfoData> {

        private CREATOR() {
        }

        @Override
        public RedirectInfoData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new RedirectInfoData(parcel);
        }

        @Override
        public RedirectInfoData[] newArray(int size) {
            return new RedirectInfoData[size];
        }
    }

    public RedirectInfoData(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Either field may be null, because readString returns null wherever a null string was
        // written.
        this.url = parcel.readString();
        this.method = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
