/*
 * Holds a payment order's numeric id and a payment URL, and carries them across Android Parcel
 * boundaries. writeToParcel and the Parcel constructor form one pair. The id is written as a
 * tagged value so that null survives, then the URL is written as a string. CREATOR rebuilds
 * instances by calling that constructor, which reads in the same order.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDetails implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Boxed Integer so that an absent id can stay null; writeValue records the value's type, which
     * lets the reader tell null from a number.
     */
    private Integer order_id;

    private String payment_url;

    public PaymentDetails() {
    }

    public final Integer getOrder_id() {
        return this.order_id;
    }

    public final String getPayment_url() {
        return this.payment_url;
    }

    public final void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public final void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Must be written before payment_url because the Parcel constructor reads in exactly this
        // order.
        parcel.writeValue(this.order_id);
        parcel.writeString(this.payment_url);
    }

    public static final class CREATOR implements Parcelable.Creator<PaymentDetails> {

        private CREATOR() {
        }

        @Override
        public PaymentDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PaymentDetails(parcel);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    }

    public PaymentDetails(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // A value that does not come back as an Integer, including a written null, leaves order_id
        // null rather than causing a cast error.
        this.order_id = readValue instanceof Integer ? (Integer) readValue : null;
        this.payment_url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
