/*
 * Holds the fourteen string fields of a payment verification request and makes them Parcelable.
 * The fields cover record, subscription, order and payment ids, contact details, status and status
 * code, app and token details, key, transaction date and payment type. Instances are built empty
 * and filled through the setters; nothing is validated, so any field may stay null. writeToParcel
 * and the Parcel constructor carry the fields in declaration order, and CREATOR gives Android a
 * way to call that constructor when rebuilding an instance from a Parcel.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyPaymentRequestModel implements Parcelable {
    /**
     * Must remain a public static field named CREATOR, because the platform finds the factory by
     * that name; the nested class of the same name supplies its type.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public VerifyPaymentRequestModel() {
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * statusCode is a String kept apart from status, so no numeric conversion or range check
     * happens here.
     */
    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTxnDate() {
        return this.txnDate;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final void setRecordId(String str) {
        this.recordId = str;
    }

    public final void setSubscriptionId(String str) {
        this.subscriptionId = str;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setPaymentId(String str) {
        this.paymentId = str;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStatusCode(String str) {
        this.statusCode = str;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setAppId(String str) {
        this.appId = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setKey(String str) {
        this.key = str;
    }

    public final void setTxnDate(String str) {
        this.txnDate = str;
    }

    public final void setPaymentType(String str) {
        this.paymentType = str;
    }

    private String recordId;
    private String subscriptionId;
    private String orderId;
    private String paymentId;
    private String email;
    private String mobile;
    private String status;
    private String statusCode;
    private String token;
    private String appId;
    private String appName;
    private String key;
    private String txnDate;
    private String paymentType;

    @Override
    public int describeContents() {
        // Zero means no file descriptors, since all fourteen fields are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.recordId);
        parcel.writeString(this.subscriptionId);
        parcel.writeString(this.orderId);
        parcel.writeString(this.paymentId);
        parcel.writeString(this.email);
        parcel.writeString(this.mobile);
        parcel.writeString(this.status);
        parcel.writeString(this.statusCode);
        parcel.writeString(this.token);
        parcel.writeString(this.appId);
        parcel.writeString(this.appName);
        parcel.writeString(this.key);
        parcel.writeString(this.txnDate);
        parcel.writeString(this.paymentType);
    }

    /**
     * Reads the strings back in the writeToParcel sequence. A mismatch would not fail but would
     * shift values; for example, status would receive the statusCode string.
     */
    public VerifyPaymentRequestModel(Parcel parcel) {
        this();
        this.recordId = parcel.readString();
        this.subscriptionId = parcel.readString();
        this.orderId = parcel.readString();
        this.paymentId = parcel.readString();
        this.email = parcel.readString();
        this.mobile = parcel.readString();
        this.status = parcel.readString();
        this.statusCode = parcel.readString();
        this.token = parcel.readString();
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.key = parcel.readString();
        this.txnDate = parcel.readString();
        this.paymentType = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<VerifyPaymentRequestModel> {
        private CREATOR() {
        }

        @Override
        public VerifyPaymentRequestModel createFromParcel(Parcel parcel) {
            return new VerifyPaymentRequestModel(parcel);
        }

        @Override
        public VerifyPaymentRequestModel[] newArray(int i) {
            // Returns an array of i nulls, which the platform fills when it reads a Parcelable
            // array.
            return new VerifyPaymentRequestModel[i];
        }
    }
}
