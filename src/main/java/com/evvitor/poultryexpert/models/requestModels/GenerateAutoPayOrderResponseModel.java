/*
 * Holds the string results of an auto-pay order request, such as error details, identifiers, a
 * checksum, a base64 string, an endpoint and a redirect URL, and moves them across a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed sequence. CREATOR rebuilds
 * instances through that constructor. The getters and setters only read and assign fields, with no
 * parsing or checks.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenerateAutoPayOrderResponseModel implements Parcelable {
    /**
     * The three error fields stay as raw strings, and nothing in this class reads errFlag or
     * errCode to decide anything.
     */
    private String errCode;
    private String errDesc;
    private String errFlag;
    private String token;
    private String recordId;
    private String checksum;
    private String base64String;
    private String apiEndpoint;
    private String redirectUrl;
    private String subscriptionId;
    private String authRequestId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errDesc);
        dest.writeString(errFlag);
        dest.writeString(token);
        dest.writeString(recordId);
        dest.writeString(checksum);
        dest.writeString(base64String);
        dest.writeString(apiEndpoint);
        dest.writeString(redirectUrl);
        dest.writeString(subscriptionId);
        dest.writeString(authRequestId);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A new field must go at the same position on
     * both sides. Otherwise every later field shifts by one: with a read missing after errFlag,
     * token would receive recordId's value, recordId would receive checksum's value, and so on.
     */
    public GenerateAutoPayOrderResponseModel(Parcel in) {
        // Delegates to the empty constructor, which leaves every field null before the reads below
        // assign them.
        this();
        errCode = in.readString();
        errDesc = in.readString();
        errFlag = in.readString();
        token = in.readString();
        recordId = in.readString();
        checksum = in.readString();
        base64String = in.readString();
        apiEndpoint = in.readString();
        redirectUrl = in.readString();
        subscriptionId = in.readString();
        authRequestId = in.readString();
    }

    public GenerateAutoPayOrderResponseModel() {
    }

    /**
     * Named to match the static CREATOR field that Android looks up by reflection when it
     * unparcels this type. The private constructor prevents any instance besides that field.
     */
    public static final class CREATOR implements Parcelable.Creator<GenerateAutoPayOrderResponseModel> {
        private CREATOR() { }

        @Override
        public GenerateAutoPayOrderResponseModel createFromParcel(Parcel source) {
            return new GenerateAutoPayOrderResponseModel(source);
        }

        @Override
        public GenerateAutoPayOrderResponseModel[] newArray(int size) {
            return new GenerateAutoPayOrderResponseModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getApiEndpoint() {
        return this.apiEndpoint;
    }

    public final String getAuthRequestId() {
        return this.authRequestId;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksum() {
        return this.checksum;
    }

    public final String getErrCode() {
        return this.errCode;
    }

    public final String getErrDesc() {
        return this.errDesc;
    }

    public final String getErrFlag() {
        return this.errFlag;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public final void setAuthRequestId(String authRequestId) {
        this.authRequestId = authRequestId;
    }

    public final void setBase64String(String base64String) {
        this.base64String = base64String;
    }

    public final void setChecksum(String checksum) {
        this.checksum = checksum;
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

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
