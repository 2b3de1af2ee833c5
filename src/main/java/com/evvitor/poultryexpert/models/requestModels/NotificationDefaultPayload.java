/*
 * Carries a notification's body, title and subtitle as nullable strings and lets them pass through
 * a Parcel. writeToParcel writes the three strings in the order body, title, subtitle. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class NotificationDefaultPayload implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR();

    private String body;

    private String title;

    private String subtitle;

    public NotificationDefaultPayload() {
    }

    public final String getBody() {
        return this.body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Body goes first because the reading constructor assigns the first string to body, so
        // this order must not change on one side only.
        parcel.writeString(this.body);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }

    public NotificationDefaultPayload(Parcel parcel) {
        this();
        this.body = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    /**
     * The platform looks this up by name. newArray only allocates an array of nulls of the
     * requested size; for example, size 3 gives three null slots.
     */
    public static final class CREATOR implements Parcelable.Creator<NotificationDefaultPayload> {
        @Override
        public NotificationDefaultPayload createFromParcel(Parcel parcel) {
            return new NotificationDefaultPayload(parcel);
        }

        @Override
        public NotificationDefaultPayload[] newArray(int size) {
            return new NotificationDefaultPayload[size];
        }

        private CREATOR() {
        }
    }
}
