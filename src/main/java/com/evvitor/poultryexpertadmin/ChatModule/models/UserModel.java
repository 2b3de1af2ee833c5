/*
 * Holds a user record of eleven nullable strings and two booleans, isTyping and isIOS. The strings
 * are ids, a name, last-seen text, an app name and id, a status, a device id, a notification
 * token, a typing receiver id and a profile image link. writeToParcel emits the strings starting
 * with recordId and then the two flags as bytes. The Parcel constructor, reached through
 * UserModelCreator as CREATOR, reads them back in that exact sequence. The no-argument constructor
 * and setters let a record be built field by field, and @Keep stops shrinking tools from removing
 * or renaming the class.
 */
package com.evvitor.poultryexpertadmin.ChatModule.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class UserModel implements Parcelable {
   /**
    * Raw Parcelable.Creator, so its methods return Object. The instances and arrays they produce
    * are still UserModel.
    */
   public static final UserModelCreator CREATOR = new UserModelCreator();
   private String appID;
   private String appName;
   private String deviceId;
   private boolean isIOS;
   private boolean isTyping;
   /**
    * lastSeen is a String, not a time value, and no parsing or comparison of it happens in this
    * class.
    */
   private String lastSeen;
   private String name;
   private String notificationToken;
   private String profileImageURL;
   private String recordId;
   private String status;
   private String typing_Receiver_ID;
   private String userID;

   public UserModel() {
   }

   /**
    * Reads the strings in the same order writeToParcel wrote them. Moving one read, for example
    * appID before typing_Receiver_ID, would exchange those two values silently.
    */
   public UserModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.recordId = parcel.readString();
      this.userID = parcel.readString();
      this.name = parcel.readString();
      this.lastSeen = parcel.readString();
      this.appName = parcel.readString();
      this.status = parcel.readString();
      this.deviceId = parcel.readString();
      this.notificationToken = parcel.readString();
      this.typing_Receiver_ID = parcel.readString();
      this.appID = parcel.readString();
      this.profileImageURL = parcel.readString();
      // Bytes become booleans by a non-zero test: a stored 1 reads as true and 0 as false.
      // isTyping is read before isIOS because it is written first.
      this.isTyping = parcel.readByte() != 0;
      this.isIOS = parcel.readByte() != 0;
   }

   public final String getAppID() {
      return this.appID;
   }

   public final String getAppName() {
      return this.appName;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final String getLastSeen() {
      return this.lastSeen;
   }

   public final String getName() {
      return this.name;
   }

   public final String getNotificationToken() {
      return this.notificationToken;
   }

   public final String getProfileImageURL() {
      return this.profileImageURL;
   }

   public final String getRecordId() {
      return this.recordId;
   }

   public final String getStatus() {
      return this.status;
   }

   public final String getTyping_Receiver_ID() {
      return this.typing_Receiver_ID;
   }

   public final String getUserID() {
      return this.userID;
   }

   /**
    * The boolean accessors use is-prefixed names and pair with setIOS and setTyping, not setIsIOS
    * or setIsTyping.
    */
   public final boolean isIOS() {
      return this.isIOS;
   }

   public final boolean isTyping() {
      return this.isTyping;
   }

   public final void setAppID(String appID) {
      this.appID = appID;
   }

   public final void setAppName(String appName) {
      this.appName = appName;
   }

   public final void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public final void setIOS(boolean isIOS) {
      this.isIOS = isIOS;
   }

   public final void setLastSeen(String lastSeen) {
      this.lastSeen = lastSeen;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNotificationToken(String notificationToken) {
      this.notificationToken = notificationToken;
   }

   public final void setProfileImageURL(String profileImageURL) {
      this.profileImageURL = profileImageURL;
   }

   public final void setRecordId(String recordId) {
      this.recordId = recordId;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setTyping(boolean isTyping) {
      this.isTyping = isTyping;
   }

   public final void setTyping_Receiver_ID(String typing_Receiver_ID) {
      this.typing_Receiver_ID = typing_Receiver_ID;
   }

   public final void setUserID(String userID) {
      this.userID = userID;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // recordId leads the parcel and profileImageURL is the last string before the two flag
      // bytes.
      parcel.writeString(this.recordId);
      parcel.writeString(this.userID);
      parcel.writeString(this.name);
      parcel.writeString(this.lastSeen);
      parcel.writeString(this.appName);
      parcel.writeString(this.status);
      parcel.writeString(this.deviceId);
      parcel.writeString(this.notificationToken);
      parcel.writeString(this.typing_Receiver_ID);
      parcel.writeString(this.appID);
      parcel.writeString(this.profileImageURL);
      parcel.writeByte((byte)(this.isTyping ? 1 : 0));
      // Writes 1 for true and 0 for false, the same encoding as the isTyping line above despite
      // the different cast placement.
      parcel.writeByte(this.isIOS ? (byte)1 : 0);
   }

   public static final class UserModelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new UserModel(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns a UserModel[] of the given size with all slots null; for example, size 2 gives
         // two empty entries.
         return new UserModel[size];
      }
   }
}
