/*
 * Models a push-message payload as a Parcelable. It combines plain routing strings (condition,
 * token, topic, priority), two nested Parcelable objects (notification and data) and a nullable
 * Boolean flag. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds a payload through that constructor.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessagePayLoad implements Parcelable {
    private String condition;
    private String token;
    private String topic;
    private NotificationDefaultPayload notification;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when unset. It is written with
     * writeValue rather than writeString for that reason.
     */
    private Boolean content_available;
    private String priority;
    private Payload data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(condition);
        dest.writeString(token);
        dest.writeString(topic);
        // writeParcelable records the nested object's class name and contents, or a null marker
        // when notification is null, and passes the flags down to it.
        dest.writeParcelable(notification, flags);
        // writeValue writes a type tag before the value, which lets a null flag be recorded and
        // restored.
        dest.writeValue(content_available);
        dest.writeString(priority);
        dest.writeParcelable(data, flags);
    }

    public MessagePayLoad(Parcel in) {
        this();
        condition = in.readString();
        token = in.readString();
        topic = in.readString();
        // The nested type's class loader is handed to readParcelable so it can resolve the class
        // name stored by writeParcelable.
        notification = in.readParcelable(NotificationDefaultPayload.class.getClassLoader());
        Object content;
        content = in.readValue(Boolean.class.getClassLoader());
        // Anything other than a Boolean, including a null written for an unset flag, becomes null.
        // For example, writing null gives back null, and writing true gives back true.
        content_available = content instanceof Boolean ? (Boolean) content : null;
        priority = in.readString();
        // Must stay the last read, because data is the last thing writeToParcel writes. It is
        // resolved with Payload's class loader in the same way as notification.
        data = in.readParcelable(Payload.class.getClassLoader());
    }

    public MessagePayLoad() {
    }

    /**
     * Reachable through the static CREATOR field that Android looks up when unparcelling. The
     * private constructor keeps that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<MessagePayLoad> {
        private CREATOR() { }

        @Override
        public MessagePayLoad createFromParcel(Parcel source) {
            return new MessagePayLoad(source);
        }

        @Override
        public MessagePayLoad[] newArray(int size) {
            return new MessagePayLoad[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getCondition() {
        return this.condition;
    }

    public final Boolean getContent_available() {
        return this.content_available;
    }

    public final Payload getData() {
        return this.data;
    }

    public final NotificationDefaultPayload getNotification() {
        return this.notification;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final void setCondition(String condition) {
        this.condition = condition;
    }

    public final void setContent_available(Boolean content_available) {
        this.content_available = content_available;
    }

    public final void setData(Payload data) {
        this.data = data;
    }

    public final void setNotification(NotificationDefaultPayload notification) {
        this.notification = notification;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }
}
