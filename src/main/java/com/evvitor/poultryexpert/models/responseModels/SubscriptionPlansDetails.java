/*
 * Describes one subscription plan: name, type, id, rate, offer rate, an offer-availed string,
 * duration, status and four description lines, plus an isselected boolean. The no-argument
 * constructor starts every string field as "". The Parcel constructor overwrites each field with
 * whatever was written, so a null written out comes back null rather than "". writeToParcel and
 * the Parcel constructor share one fixed order that ends with the boolean stored as a byte.
 * CREATOR exposes that constructor, and UserBasedSubscriptionListResponseModel uses it to rebuild
 * its list of plans.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubscriptionPlansDetails implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * The empty-string defaults apply only to objects built with the no-argument constructor. The
     * setters accept null without any check.
     */
    private String discription1 ="";

    private String discription2 = "";

    private String discription3 = "";

    private String discription4 = "";

    private String duration="";

    /**
     * Crosses the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isselected;

    /**
     * This field is a String, not a boolean. Its accessors are isOfferAvailed() and
     * setOfferAvailed(), unlike the get/set naming the other fields follow.
     */
    private String isOfferAvailed="";

    private String offerRate = "";

    private String rate = "";

    private String status="";

    private String subscriptionId= "";

    private String subscriptionName ="";

    private String subscriptionType = "";

    public SubscriptionPlansDetails() {
    }

    public final String getDiscription1() {
        return this.discription1;
    }

    public final String getDiscription2() {
        return this.discription2;
    }

    public final String getDiscription3() {
        return this.discription3;
    }

    public final String getDiscription4() {
        return this.discription4;
    }

    public final String getDuration() {
        return this.duration;
    }

    /**
     * Returns the in-memory selection flag. The flag is also parcelled, so it survives a round
     * trip.
     */
    public final boolean getIsselected() {
        return this.isselected;
    }

    public final String getOfferRate() {
        return this.offerRate;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getSubscriptionName() {
        return this.subscriptionName;
    }

    public final String getSubscriptionType() {
        return this.subscriptionType;
    }

    public final String isOfferAvailed() {
        return this.isOfferAvailed;
    }

    public final void setDiscription1(String discription1) {
        this.discription1 = discription1;
    }

    public final void setDiscription2(String discription2) {
        this.discription2 = discription2;
    }

    public final void setDiscription3(String discription3) {
        this.discription3 = discription3;
    }

    public final void setDiscription4(String discription4) {
        this.discription4 = discription4;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public final void setOfferAvailed(String isOfferAvailed) {
        this.isOfferAvailed = isOfferAvailed;
    }

    public final void setOfferRate(String offerRate) {
        this.offerRate = offerRate;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public final void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Twelve strings go first in this order, then the boolean. The constructor reads the same
        // twelve strings before the byte, so a new string field must be added at the same position
        // on both sides.
        parcel.writeString(this.subscriptionName);
        parcel.writeString(this.subscriptionType);
        parcel.writeString(this.subscriptionId);
        parcel.writeString(this.rate);
        parcel.writeString(this.offerRate);
        parcel.writeString(this.isOfferAvailed);
        parcel.writeString(this.duration);
        parcel.writeString(this.status);
        parcel.writeString(this.discription1);
        parcel.writeString(this.discription2);
        parcel.writeString(this.discription3);
        parcel.writeString(this.discription4);
        // Encodes true as 1 and false as 0. The reader treats any non-zero byte as true.
        parcel.writeByte((byte) (this.isselected ? 1 : 0));
    }

    public static final class CREATOR implements Parcelable.Creator<SubscriptionPlansDetails> {

        private CREATOR() {
        }

        @Override
        public SubscriptionPlansDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SubscriptionPlansDetails(parcel);
        }

        @Override
        public SubscriptionPlansDetails[] newArray(int size) {
            return new SubscriptionPlansDetails[size];
        }
    }

    public SubscriptionPlansDetails(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.subscriptionName = parcel.readString();
        this.subscriptionType = parcel.readString();
        this.subscriptionId = parcel.readString();
        this.rate = parcel.readString();
        this.offerRate = parcel.readString();
        this.isOfferAvailed = parcel.readString();
        this.duration = parcel.readString();
        this.status = parcel.readString();
        this.discription1 = parcel.readString();
        this.discription2 = parcel.readString();
        this.discription3 = parcel.readString();
        this.discription4 = parcel.readString();
        // For example, a written byte of 1 gives true and a written byte of 0 gives false.
        this.isselected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
