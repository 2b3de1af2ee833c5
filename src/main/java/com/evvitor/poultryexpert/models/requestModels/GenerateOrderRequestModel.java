/*
 * Collects the nineteen string fields of an order request so the whole set can cross a Parcel in
 * one object. These cover app and device identity, user contact details, amount and payment
 * settings, status, tokens and subscription details. Setters store values and getters return them
 * unchanged, with no conversion or checks. writeToParcel and the Parcel constructor walk the
 * fields in declaration order, and CREATOR builds instances from a Parcel through that
 * constructor.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenerateOrderRequestModel implements Parcelable {
    private String appId;
    private String appName;
    private String recordId;
    private String userId;
    private String deviceId;
    private String userName;
    private String mobile;
    private String email;
    /**
     * Amount, like every other field here, is a string, so values such as "199" or "199.00" pass
     * through unchanged and no numeric range is enforced.
     */
    private String amount;
    private String paymentType;
    private String targetApp;
    private String deviceOS;
    private String status;
    private String token;
    private String subscriptionId;
    private String subscriptionType;
    private String subscriptionName;
    /**
     * The duration is free text with no unit or range applied by this class.
     */
    private String subscriptionDuration;
    private String notificationToken;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(recordId);
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeString(userName);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(amount);
        dest.writeString(paymentType);
        dest.writeString(targetApp);
        dest.writeString(deviceOS);
        dest.writeString(status);
        dest.writeString(token);
        dest.writeString(subscriptionId);
        dest.writeString(subscriptionType);
        dest.writeString(subscriptionName);
        dest.writeString(subscriptionDuration);
        dest.writeString(notificationToken);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Each read consumes the next
     * string, so the position alone decides which field gets which value.
     */
    public GenerateOrderRequestModel(Parcel in) {
        // The empty constructor does nothing, so this call only means every field starts null
        // before being assigned.
        this();
        appId = in.readString();
        appName = in.readString();
        recordId = in.readString();
        userId = in.readString();
        deviceId = in.readString();
        userName = in.readString();
        mobile = in.readString();
        email = in.readString();
        amount = in.readString();
        // If paymentType and targetApp were read in swapped order, a parcelled paymentType would
        // land in targetApp and vice versa. No error would be raised, because both are strings.
        paymentType = in.readString();
        targetApp = in.readString();
        deviceOS = in.readString();
        status = in.readString();
        token = in.readString();
        subscriptionId = in.readString();
        subscriptionType = in.readString();
        subscriptionName = in.readString();
        subscriptionDuration = in.readString();
        // The last read must match the last write. An extra or missing read here would leave data
        // unread or return null for a field that was written.
        notificationToken = in.readString();
    }

    public GenerateOrderRequestModel() {
    }

    /**
     * Android looks this creator up through the public static field named CREATOR. The private
     * constructor keeps that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<GenerateOrderRequestModel> {
        private CREATOR() { }

        @Override
        public GenerateOrderRequestModel createFromParcel(Parcel source) {
            return new GenerateOrderRequestModel(source);
        }

        @Override
        public GenerateOrderRequestModel[] newArray(int size) {
            return new GenerateOrderRequestModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getAmount() {
        return this.amount;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceOS() {
        return this.deviceOS;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getNotificationToken() {
        return this.notificationToken;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionDuration() {
        return this.subscriptionDuration;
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

    public final String getTargetApp() {
        return this.targetApp;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSubscriptionDuration(String subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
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

    public final void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
