/*
 * Holds one card's details as plain strings plus a nested expiry object, and carries them across
 * Android components through a Parcel. Setters fill the fields one at a time with no checks, so
 * any field may stay null. writeToParcel emits six values in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor when the platform
 * rebuilds an instance. The nested expiry is written and read as a Parcelable, so its own class
 * must handle its own parcelling.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class NewCardDetailsPayload implements Parcelable {

    /**
     * The platform finds this static field by the name CREATOR when unparcelling, so renaming or
     * removing it makes reading the object from a Parcel fail.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private String cardId;

    /**
     * Stored exactly as handed to the setter; nothing in this class encrypts, decrypts or checks
     * the value.
     */
    private String encryptedCardnNumber;

    private String cardHolderName;

    private String encryptedKeyId;

    private ExpiryDetailsPayload expiry;

    private String encryptedCvv;

    public NewCardDetailsPayload() {
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public final String getEncryptedCardnNumber() {
        return this.encryptedCardnNumber;
    }

    public final void setEncryptedCardnNumber(String encryptedCardnNumber) {
        this.encryptedCardnNumber = encryptedCardnNumber;
    }

    public final String getCardHolderName() {
        return this.cardHolderName;
    }

    public final void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public final String getEncryptedKeyId() {
        return this.encryptedKeyId;
    }

    public final void setEncryptedKeyId(String encryptedKeyId) {
        this.encryptedKeyId = encryptedKeyId;
    }

    public final ExpiryDetailsPayload getExpiry() {
        return this.expiry;
    }

    public final void setExpiry(ExpiryDetailsPayload expiryDetailsPayload) {
        this.expiry = expiryDetailsPayload;
    }

    public final String getEncryptedCvv() {
        return this.encryptedCvv;
    }

    public final void setEncryptedCvv(String encryptedCvv) {
        this.encryptedCvv = encryptedCvv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the read order in the Parcel constructor. Adding, removing or
        // moving a field on one side must be mirrored on the other, or every later field is read
        // from the wrong slot.
        parcel.writeString(this.cardId);
        parcel.writeString(this.encryptedCardnNumber);
        parcel.writeString(this.cardHolderName);
        parcel.writeString(this.encryptedKeyId);
        // writeParcelable records the object's class name before its fields, or writes a null
        // marker when expiry is null, so a missing expiry comes back as null.
        parcel.writeParcelable(this.expiry, flags);
        parcel.writeString(this.encryptedCvv);
    }

    public NewCardDetailsPayload(Parcel parcel) {
        this();
        this.cardId = parcel.readString();
        this.encryptedCardnNumber = parcel.readString();
        this.cardHolderName = parcel.readString();
        this.encryptedKeyId = parcel.readString();
        // Uses ExpiryDetailsPayload's class loader so the class named in the Parcel can be
        // resolved when the nested object is rebuilt.
        this.expiry = (ExpiryDetailsPayload) parcel.readParcelable(ExpiryDetailsPayload.class.getClassLoader());
        this.encryptedCvv = parcel.readString();
    }

    public static final class CREATOR implements Parcelable.Creator<NewCardDetailsPayload> {
        @Override
        public NewCardDetailsPayload createFromParcel(Parcel parcel) {
            return new NewCardDetailsPayload(parcel);
        }

        @Override
        public NewCardDetailsPayload[] newArray(int size) {
            return new NewCardDetailsPayload[size];
        }

        private CREATOR() {
        }
    }
}
