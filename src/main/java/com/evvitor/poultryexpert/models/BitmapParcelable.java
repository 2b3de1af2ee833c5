/*
 * Wraps one Android Bitmap so it can travel inside a Parcel, for example in an Intent or Bundle.
 * writeToParcel hands the bitmap to Parcel.writeParcelable, and the Parcel constructor, reached
 * through CREATOR.createFromParcel, reads it back with Bitmap's class loader. The bitmap may be
 * null and can be replaced through the setter.
 */
package com.evvitor.poultryexpert.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapParcelable implements Parcelable {
    /**
     * Android rebuilds instances through the public static field named CREATOR, so the name must
     * not change.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private Bitmap bitmap;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public BitmapParcelable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.bitmap, flags);
    }

    public BitmapParcelable(Parcel parcel) {
        // Reads back what writeToParcel wrote; a null bitmap written there comes back as null.
        this((Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader()));
    }

    /**
     * The DefaultConstructorMarker marker parameter only tells this constructor apart from the private one; its value is
     * ignored.
     */
    public static final class CREATOR implements Parcelable.Creator<BitmapParcelable> {
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public BitmapParcelable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BitmapParcelable(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BitmapParcelable[] newArray(int size) {
            return new BitmapParcelable[size];
        }
    }
}
