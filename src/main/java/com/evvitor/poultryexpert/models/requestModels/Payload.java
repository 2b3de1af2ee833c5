/*
 * Holds the twelve string fields of a message, from image and title through ids and flags, and
 * passes them through a Parcel. Every field, including onGoing and autoCancel, is a String, so
 * flags keep whatever text was set and nothing here parses them. writeToParcel writes all twelve
 * in declaration order. The Parcel constructor, called by CREATOR, reads them back in that same
 * order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class Payload implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String image;

    private String title;

    private String message;

    private String notifyID;

    /**
     * Kept as a String rather than a boolean, so a value such as "true" or "1" is stored verbatim
     * and none is rejected.
     */
    private String onGoing;

    private String autoCancel;

    private String bigText;

    /**
     * The field names mix cases, such as Screen_Category and Order_ID next to userid. The getters
     * and setters repeat those exact spellings, so renaming a field means renaming its accessor
     * pair as well.
     */
    private String Screen_Category;

    private String userid;

    private String product_Category;

    private String Order_ID;

    private String App_ID;

    public Payload() {
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getNotifyID() {
        return this.notifyID;
    }

    public final void setNotifyID(String notifyID) {
        this.notifyID = notifyID;
    }

    public final String getOnGoing() {
        return this.onGoing;
    }

    public final void setOnGoing(String onGoing) {
        this.onGoing = onGoing;
    }

    public final String getAutoCancel() {
        return this.autoCancel;
    }

    public final void setAutoCancel(String autoCancel) {
        this.autoCancel = autoCancel;
    }

    public final String getBigText() {
        return this.bigText;
    }

    public final void setBigText(String bigText) {
        this.bigText = bigText;
    }

    public final String getScreen_Category() {
        return this.Screen_Category;
    }

    public final void setScreen_Category(String screenCategory) {
        this.Screen_Category = screenCategory;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final String getProduct_Category() {
        return this.product_Category;
    }

    public final void setProduct_Category(String productCategory) {
        this.product_Category = productCategory;
    }

    public final String getOrder_ID() {
        return this.Order_ID;
    }

    public final void setOrder_ID(String orderId) {
        this.Order_ID = orderId;
    }

    public final String getApp_ID() {
        return this.App_ID;
    }

    public final void setApp_ID(String appId) {
        this.App_ID = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Twelve strings go out in declaration order, and the constructor below reads them by
        // position. If a new field is inserted after autoCancel here but not there, the reader
        // puts the new value into bigText and bigText's value into Screen_Category, and every
        // later field shifts the same way.
        parcel.writeString(this.image);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.notifyID);
        parcel.writeString(this.onGoing);
        parcel.writeString(this.autoCancel);
        parcel.writeString(this.bigText);
        parcel.writeString(this.Screen_Category);
        parcel.writeString(this.userid);
        parcel.writeString(this.product_Category);
        parcel.writeString(this.Order_ID);
        parcel.writeString(this.App_ID);
    }

    public Payload(Parcel parcel) {
        this();
        // These reads must match the write order exactly, because a Parcel holds no field names,
        // only a sequence of values.
        this.image = parcel.readString();
        this.title = parcel.readString();
        this.message = parcel.readString();
        this.notifyID = parcel.readString();
        this.onGoing = parcel.readString();
        this.autoCancel = parcel.readString();
        this.bigText = parcel.readString();
        this.Screen_Category = parcel.readString();
        this.userid = parcel.readString();
        this.product_Category = parcel.readString();
        this.Order_ID = parcel.readString();
        this.App_ID = parcel.readString();
    }

    /**
     * The platform finds this through the static CREATOR field; createFromParcel simply delegates
     * to the Parcel constructor.
     */
    public static final class CREATOR implements Parcelable.Creator<Payload> {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            return new Payload(parcel);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }

        private CREATOR() {
        }
    }
}
