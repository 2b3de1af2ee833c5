/*
 * Holds the fields of a login reply as plain strings and lets the whole object pass between
 * Android components as a Parcelable. These fields cover account identity, error status, session
 * token, profile details, subscription state and several flag values. Values enter through the
 * setters or the Parcel constructor and leave through the getters or writeToParcel. writeToParcel
 * and the Parcel constructor walk the same 28 fields in the same order, and that shared order is
 * what ties a written parcel to a read one. No field is checked or converted on the way.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginResponseModel implements Parcelable {
    /**
     * Android looks up a public static field with exactly this name to rebuild instances from a
     * Parcel, so renaming or removing it breaks unparceling, for example when the object travels
     * in an Intent extra or a Bundle.
     */
    public static final CREATOR CREATOR = new CREATOR();

    /**
     * Every field starts as null and stays null until a setter or the Parcel constructor fills it;
     * nothing here supplies defaults.
     */
    private String appId;
    private String deviceId;
    private String errCode;
    private String errDesc;
    private String errFlag;
    private String token;
    private String recordId;
    private String firstName;
    private String lastName;
    private String loginStatus;
    private String userRole;
    private String emailId;
    private String mobile;
    private String pincode;
    private String occupation;
    private String state;
    private String subscriptionType;
    private String subscriptionDuration;
    private String subscriptionStatus;
    private String subscriptionExpiry;
    private String subscriptionName;
    private String subscriptionId;
    /**
     * The is-prefixed fields hold their values as strings, not booleans, and this class passes
     * them through untouched, so the exact stored text, or null, is what the matching isXxx getter
     * returns and callers must compare it themselves.
     */
    private String isAutoPay;
    private String autoPayDueDate;
    private String isFreeForAll;
    private String isBlockScreenshot;
    private String isConsolation;
    private String isBlockRates;

    public LoginResponseModel() {
    }

    public final String getAppId() {
        return appId;
    }

    public final String getAutoPayDueDate() {
        return autoPayDueDate;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getEmailId() {
        return emailId;
    }

    public final String getErrCode() {
        return errCode;
    }

    public final String getErrDesc() {
        return errDesc;
    }

    public final String getErrFlag() {
        return errFlag;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLoginStatus() {
        return loginStatus;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getOccupation() {
        return occupation;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getRecordId() {
        return recordId;
    }

    public final String getState() {
        return state;
    }

    public final String getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public final String getSubscriptionExpiry() {
        return subscriptionExpiry;
    }

    public final String getSubscriptionId() {
        return subscriptionId;
    }

    public final String getSubscriptionName() {
        return subscriptionName;
    }

    public final String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public final String getSubscriptionType() {
        return subscriptionType;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserRole() {
        return userRole;
    }

    /**
     * Returns the stored string, not a boolean, even with the is prefix; null means no value was
     * set or parceled.
     */
    public final String isAutoPay() {
        return isAutoPay;
    }

    public final String isBlockRates() {
        return isBlockRates;
    }

    public final String isBlockScreenshot() {
        return isBlockScreenshot;
    }

    public final String isConsolation() {
        return isConsolation;
    }

    public final String isFreeForAll() {
        return isFreeForAll;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Setters for the is-prefixed fields drop the is from their name, so setAutoPay pairs with
     * isAutoPay and writes the isAutoPay field.
     */
    public final void setAutoPay(String isAutoPay) {
        this.isAutoPay = isAutoPay;
    }

    public final void setAutoPayDueDate(String autoPayDueDate) {
        this.autoPayDueDate = autoPayDueDate;
    }

    public final void setBlockRates(String isBlockRates) {
        this.isBlockRates = isBlockRates;
    }

    public final void setBlockScreenshot(String isBlockScreenshot) {
        this.isBlockScreenshot = isBlockScreenshot;
    }

    public final void setConsolation(String isConsolation) {
        this.isConsolation = isConsolation;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public final void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public final void setErrFlag(String errFlag) {
        this.errFlag = errFlag;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFreeForAll(String isFreeForAll) {
        this.isFreeForAll = isFreeForAll;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setSubscriptionDuration(String subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public final void setSubscriptionExpiry(String subscriptionExpiry) {
        this.subscriptionExpiry = subscriptionExpiry;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public final void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public final void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the 28 strings in declaration order; the flags argument is not needed because
        // every field is a String, and a null field goes out as a null marker and comes back as
        // null. Adding a field means one writeString here and one readString at the same position
        // in the Parcel constructor. For example, if a writeString were added after errFlag here
        // but not there, the constructor would read that new value into token and every later
        // field would shift by one.
        parcel.writeString(appId);
        parcel.writeString(deviceId);
        parcel.writeString(errCode);
        parcel.writeString(errDesc);
        parcel.writeString(errFlag);
        parcel.writeString(token);
        parcel.writeString(recordId);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(loginStatus);
        parcel.writeString(userRole);
        parcel.writeString(emailId);
        parcel.writeString(mobile);
        parcel.writeString(pincode);
        parcel.writeString(occupation);
        parcel.writeString(state);
        parcel.writeString(subscriptionType);
        parcel.writeString(subscriptionDuration);
        parcel.writeString(subscriptionStatus);
        parcel.writeString(subscriptionExpiry);
        parcel.writeString(subscriptionName);
        parcel.writeString(subscriptionId);
        parcel.writeString(isAutoPay);
        parcel.writeString(autoPayDueDate);
        parcel.writeString(isFreeForAll);
        parcel.writeString(isBlockScreenshot);
        parcel.writeString(isConsolation);
        parcel.writeString(isBlockRates);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a model by reading the strings back in exactly the order writeToParcel wrote them;
     * this() only runs the empty constructor, so every field value comes from the parcel.
     */
    public LoginResponseModel(Parcel parcel) {
        this();
        appId = parcel.readString();
        deviceId = parcel.readString();
        errCode = parcel.readString();
        errDesc = parcel.readString();
        errFlag = parcel.readString();
        token = parcel.readString();
        recordId = parcel.readString();
        firstName = parcel.readString();
        lastName = parcel.readString();
        loginStatus = parcel.readString();
        userRole = parcel.readString();
        emailId = parcel.readString();
        mobile = parcel.readString();
        pincode = parcel.readString();
        occupation = parcel.readString();
        state = parcel.readString();
        subscriptionType = parcel.readString();
        subscriptionDuration = parcel.readString();
        subscriptionStatus = parcel.readString();
        subscriptionExpiry = parcel.readString();
        subscriptionName = parcel.readString();
        subscriptionId = parcel.readString();
        isAutoPay = parcel.readString();
        autoPayDueDate = parcel.readString();
        isFreeForAll = parcel.readString();
        isBlockScreenshot = parcel.readString();
        isConsolation = parcel.readString();
        isBlockRates = parcel.readString();
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<LoginResponseModel> {
        /**
         * Private so the instance held in the CREATOR field is the only one.
         */
        private CREATOR() {
        }

        @Override
        public LoginResponseModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, so the read order is defined in one place.
            return new LoginResponseModel(parcel);
        }

        @Override
        public LoginResponseModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null; filling the slots is
            // left to the caller.
            return new LoginResponseModel[size];
        }
    }
}
