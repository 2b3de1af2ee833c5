/*
 * Describes how a payment is to be made: a type, a target app, an auth mode, an optional nested
 * card-details object and a bank id, all parcelable. writeToParcel writes the three leading
 * strings, then the card details as a nested Parcelable, then the bank id. The Parcel constructor
 * reads them back in that order. Card details and bank id are independent fields, so either, both
 * or neither may be set.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentInstrumentPayload implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String type;

    private String targetApp;

    private String authMode;

    private NewCardDetailsPayload cardDetails;

    private String bankId;

    public PaymentInstrumentPayload() {
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTargetApp() {
        return this.targetApp;
    }

    public final void setTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    public final String getAuthMode() {
        return this.authMode;
    }

    public final void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public final NewCardDetailsPayload getCardDetails() {
        return this.cardDetails;
    }

    public final void setCardDetails(NewCardDetailsPayload newCardDetailsPayload) {
        this.cardDetails = newCardDetailsPayload;
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final void setBankId(String bankId) {
        this.bankId = bankId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeString(this.targetApp);
        parcel.writeString(this.authMode);
        // The nested card object writes its own fields in place, so its data sits between authMode
        // and bankId. A null cardDetails is written as a null marker and read back as null.
        parcel.writeParcelable(this.cardDetails, flags);
        parcel.writeString(this.bankId);
    }

    public PaymentInstrumentPayload(Parcel parcel) {
        this();
        this.type = parcel.readString();
        this.targetApp = parcel.readString();
        this.authMode = parcel.readString();
        // NewCardDetailsPayload's class loader lets the Parcel resolve the nested class by the
        // name written for it. The cast holds as long as the writer stored that type.
        this.cardDetails = (NewCardDetailsPayload) parcel.readParcelable(NewCardDetailsPayload.class.getClassLoader());
        this.bankId = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<PaymentInstrumentPayload> {
        @Override
        public PaymentInstrumentPayload createFromParcel(Parcel parcel) {
            return new PaymentInstrumentPayload(parcel);
        }

        @Override
        public PaymentInstrumentPayload[] newArray(int size) {
            return new PaymentInstrumentPayload[size];
        }

        private CREATOR() {
        }
    }
}
