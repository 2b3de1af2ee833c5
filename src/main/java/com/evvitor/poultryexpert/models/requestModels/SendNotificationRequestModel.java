/*
 * Wraps one MessagePayLoad so a whole notification request can be passed through a Parcel.
 * writeToParcel stores it as a nested Parcelable, and the Parcel constructor, reached through
 * CREATOR, reads it back.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class SendNotificationRequestModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private MessagePayLoad message;

    public SendNotificationRequestModel() {
    }

    public final MessagePayLoad getMessage() {
        return this.message;
    }

    public final void setMessage(MessagePayLoad messagePayLoad) {
        this.message = messagePayLoad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the message's class name before its contents, or a null marker when no message is
        // set, so an unset message comes back as null.
        parcel.writeParcelable(this.message, flags);
    }

    public SendNotificationRequestModel(Parcel parcel) {
        this();
        // MessagePayLoad's class loader lets the Parcel find the class whose name was written. The
        // cast expects exactly that type.
        this.message = (MessagePayLoad) parcel.readParcelable(MessagePayLoad.class.getClassLoader());
    }

    public static final class CREATOR implements Parcelable.Creator<SendNotificationRequestModel> {
        @Override
        public SendNotificationRequestModel createFromParcel(Parcel parcel) {
            return new SendNotificationRequestModel(parcel);
        }

        @Override
        public SendNotificationRequestModel[] newArray(int size) {
            return new SendNotificationRequestModel[size];
        }

        private CREATOR() {
        }
    }
}
