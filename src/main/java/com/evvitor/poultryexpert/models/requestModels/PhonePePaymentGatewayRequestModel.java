/*
 * Gathers the fields of a payment gateway request and makes them parcelable: merchant and user
 * ids, an amount, a contact number, callback and redirect settings, plus nested payment-instrument
 * and device-context objects. The nested objects form a tree, since PaymentInstrumentPayload
 * itself holds NewCardDetailsPayload, so parcelling this object writes the whole tree in one pass.
 * writeToParcel and the Parcel constructor must keep the same ten-step order. CREATOR routes the
 * platform's rebuild to that constructor.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhonePePaymentGatewayRequestModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String merchantTransactionId;

    private String merchantId;

    private String merchantUserId;

    /**
     * A boxed Long, so an unset amount can stay null. The code attaches no unit to the number.
     */
    private Long amount;

    private String mobileNumber;

    private String callbackUrl;

    private String redirectUrl;

    private String redirectMode;

    private PaymentInstrumentPayload paymentInstrument;

    private DeviceContextPayload deviceContext;

    public PhonePePaymentGatewayRequestModel() {
    }

    public final String getMerchantTransactionId() {
        return this.merchantTransactionId;
    }

    public final void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public final String getMerchantUserId() {
        return this.merchantUserId;
    }

    public final void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public final Long getAmount() {
        return this.amount;
    }

    public final void setAmount(Long amount) {
        this.amount = amount;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public final String getRedirectMode() {
        return this.redirectMode;
    }

    public final void setRedirectMode(String redirectMode) {
        this.redirectMode = redirectMode;
    }

    public final PaymentInstrumentPayload getPaymentInstrument() {
        return this.paymentInstrument;
    }

    public final void setPaymentInstrument(PaymentInstrumentPayload paymentInstrumentPayload) {
        this.paymentInstrument = paymentInstrumentPayload;
    }

    public final DeviceContextPayload getDeviceContext() {
        return this.deviceContext;
    }

    public final void setDeviceContext(DeviceContextPayload deviceContextPayload) {
        this.deviceContext = deviceContextPayload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.merchantTransactionId);
        parcel.writeString(this.merchantId);
        parcel.writeString(this.merchantUserId);
        // writeValue stores a type tag ahead of the number and accepts null, unlike writeLong, so
        // a missing amount survives the round trip.
        parcel.writeValue(this.amount);
        parcel.writeString(this.mobileNumber);
        parcel.writeString(this.callbackUrl);
        parcel.writeString(this.redirectUrl);
        parcel.writeString(this.redirectMode);
        parcel.writeParcelable(this.paymentInstrument, flags);
        parcel.writeParcelable(this.deviceContext, flags);
    }

    public PhonePePaymentGatewayRequestModel(Parcel parcel) {
        this();
        this.merchantTransactionId = parcel.readString();
        this.merchantId = parcel.readString();
        this.merchantUserId = parcel.readString();
        // readValue decodes by the stored type tag, so a Long written by writeToParcel comes back
        // as a Long, and a written null comes back as null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Any result that is not a Long, including null, leaves amount null instead of throwing a
        // ClassCastException. For example, a stored 1500L is kept, while a stored Integer 1500
        // would become null.
        this.amount = readValue instanceof Long ? (Long) readValue : null;
        this.mobileNumber = parcel.readString();
        this.callbackUrl = parcel.readString();
        this.redirectUrl = parcel.readString();
        this.redirectMode = parcel.readString();
        // Reading the nested instrument also reads its nested card details, because that class's
        // constructor pulls them from this same Parcel.
        this.paymentInstrument = (PaymentInstrumentPayload) parcel.readParcelable(PaymentInstrumentPayload.class.getClassLoader());
        this.deviceContext = (DeviceContextPayload) parcel.readParcelable(DeviceContextPayload.class.getClassLoader());
    }

    public static final class CREATOR implements Parcelable.Creator<PhonePePaymentGatewayRequestModel> {
        @Override
        public PhonePePaymentGatewayRequestModel createFromParcel(Parcel parcel) {
            return new PhonePePaymentGatewayRequestModel(parcel);
        }

        @Override
        public PhonePePaymentGatewayRequestModel[] newArray(int size) {
            return new PhonePePaymentGatewayRequestModel[size];
        }

        private CREATOR() {
        }
    }
}
