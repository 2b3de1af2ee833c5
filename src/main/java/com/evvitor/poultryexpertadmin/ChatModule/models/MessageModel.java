/*
 * Holds a message record of fifteen nullable strings and two booleans, message_deleted and seen.
 * The strings cover a key, type, data, status, sender and receiver ids, a date, an image link, a
 * message type, and six fields describing a replied-to message. The Parcel constructor and
 * writeToParcel share one order: the fifteen strings first, then the two booleans as single bytes.
 * MessageModelCreator is the CREATOR Android uses to rebuild an instance. The public no-argument
 * constructor and setters let the object be filled field by field, and @Keep stops code shrinking
 * from removing or renaming the class.
 */
package com.evvitor.poultryexpertadmin.ChatModule.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class MessageModel implements Parcelable {
   /**
    * Declared with the raw Parcelable.Creator type, so createFromParcel and newArray return Object
    * and Object[]. The arrays it builds are still MessageModel[].
    */
   public static final MessageModelCreator CREATOR = new MessageModelCreator();
   private String data;
   private String imageURL;
   private String message_key;
   private String messageDate;
   /**
    * Booleans default to false, so a freshly constructed message is neither deleted nor seen until
    * a setter changes that.
    */
   private boolean message_deleted;
   private String messagetype;
   private String receiverUid;
   private String replied_image_url;
   private String replied_message;
   private String replied_message_key;
   /**
    * Kept as a String, not an int, and nothing in this class converts it.
    */
   private String replied_message_position;
   private String replied_message_userid;
   private String replied_message_username;
   private boolean seen;
   private String senderUid;
   private String status;
   private String type;

   public MessageModel() {
   }

   /**
    * The read order must mirror writeToParcel exactly, because each readString takes the next slot
    * regardless of which field it was written from.
    */
   public MessageModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.message_key = parcel.readString();
      this.type = parcel.readString();
      this.data = parcel.readString();
      this.status = parcel.readString();
      this.senderUid = parcel.readString();
      this.receiverUid = parcel.readString();
      this.messageDate = parcel.readString();
      this.imageURL = parcel.readString();
      this.messagetype = parcel.readString();
      this.replied_message = parcel.readString();
      this.replied_image_url = parcel.readString();
      this.replied_message_position = parcel.readString();
      this.replied_message_key = parcel.readString();
      this.replied_message_userid = parcel.readString();
      this.replied_message_username = parcel.readString();
      // Booleans come back from single bytes: any non-zero byte is true, so a stored 1 gives true
      // and 0 gives false. These two reads must stay after the fifteen strings, because
      // writeToParcel puts the bytes last.
      this.message_deleted = parcel.readByte() != 0;
      this.seen = parcel.readByte() != 0;
   }

   public final String getData() {
      return this.data;
   }

   public final String getImageURL() {
      return this.imageURL;
   }

   public final String getMessageDate() {
      return this.messageDate;
   }

   public final boolean getMessage_deleted() {
      return this.message_deleted;
   }

   public final String getMessage_key() {
      return this.message_key;
   }

   public final String getMessagetype() {
      return this.messagetype;
   }

   public final String getReceiverUid() {
      return this.receiverUid;
   }

   public final String getReplied_image_url() {
      return this.replied_image_url;
   }

   public final String getReplied_message() {
      return this.replied_message;
   }

   public final String getReplied_message_key() {
      return this.replied_message_key;
   }

   public final String getReplied_message_position() {
      return this.replied_message_position;
   }

   public final String getReplied_message_userid() {
      return this.replied_message_userid;
   }

   public final String getReplied_message_username() {
      return this.replied_message_username;
   }

   public final boolean getSeen() {
      return this.seen;
   }

   public final String getSenderUid() {
      return this.senderUid;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getType() {
      return this.type;
   }

   public final void setData(String data) {
      this.data = data;
   }

   public final void setImageURL(String imageURL) {
      this.imageURL = imageURL;
   }

   public final void setMessageDate(String messageDate) {
      this.messageDate = messageDate;
   }

   public final void setMessage_deleted(boolean message_deleted) {
      this.message_deleted = message_deleted;
   }

   public final void setMessage_key(String message_key) {
      this.message_key = message_key;
   }

   public final void setMessagetype(String messagetype) {
      this.messagetype = messagetype;
   }

   public final void setReceiverUid(String receiverUid) {
      this.receiverUid = receiverUid;
   }

   public final void setReplied_image_url(String replied_image_url) {
      this.replied_image_url = replied_image_url;
   }

   public final void setReplied_message(String replied_message) {
      this.replied_message = replied_message;
   }

   public final void setReplied_message_key(String replied_message_key) {
      this.replied_message_key = replied_message_key;
   }

   public final void setReplied_message_position(String replied_message_position) {
      this.replied_message_position = replied_message_position;
   }

   public final void setReplied_message_userid(String replied_message_userid) {
      this.replied_message_userid = replied_message_userid;
   }

   public final void setReplied_message_username(String replied_message_username) {
      this.replied_message_username = replied_message_username;
   }

   public final void setSeen(boolean seen) {
      this.seen = seen;
   }

   public final void setSenderUid(String senderUid) {
      this.senderUid = senderUid;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setType(String type) {
      this.type = type;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // message_key goes first, and the constructor reads it first. The remaining strings follow
      // in the same sequence as the reads.
      parcel.writeString(this.message_key);
      parcel.writeString(this.type);
      parcel.writeString(this.data);
      parcel.writeString(this.status);
      parcel.writeString(this.senderUid);
      parcel.writeString(this.receiverUid);
      parcel.writeString(this.messageDate);
      parcel.writeString(this.imageURL);
      parcel.writeString(this.messagetype);
      parcel.writeString(this.replied_message);
      parcel.writeString(this.replied_image_url);
      parcel.writeString(this.replied_message_position);
      parcel.writeString(this.replied_message_key);
      parcel.writeString(this.replied_message_userid);
      parcel.writeString(this.replied_message_username);
      // Both flags are encoded as 1 or 0. The two lines differ only in where the byte cast is
      // applied, and the values written are the same.
      parcel.writeByte(this.message_deleted ? (byte)1 : 0);
      parcel.writeByte((byte)(this.seen ? 1 : 0));
   }

   public static final class MessageModelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Delegates to the Parcel constructor, so every slot decoded there arrives here as one
         // MessageModel.
         return new MessageModel(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         // Builds a MessageModel[] of the given size with all slots null; for example, size 4
         // gives four nulls for createFromParcel results to fill.
         return new MessageModel[size];
      }
   }
}
