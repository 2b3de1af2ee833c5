/*
 * Bundles four strings and a long time value for a list entry, filled through setters after
 * construction. Its Parcelable side pairs UserChatsModelCreator with a Parcel constructor and a
 * writeToParcel that carry no field data. The parcel form is therefore empty, and the two methods
 * stay consistent because neither touches any field.
 */
package com.evvitor.poultryexpertadmin.ChatModule.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Chat list entry. String fields start as empty strings, not null, and the setters reject null
 * through the Intrinsics.checkNotNullParameter check.
 */
@Keep
public final class UserChatsModel implements Parcelable {
   /**
    * Android finds this static CREATOR field when rebuilding instances. Its raw Creator type makes
    * the factory methods return Object.
    */
   public static final UserChatsModelCreator CREATOR = new UserChatsModelCreator();
   private String lastMessage = "";
   /**
    * Defaults to 0. As a primitive long, it is the only field without a null check in its setter.
    */
   private long lastMessageTime;
   private String uid = "";
   /**
    * Held as a String rather than a number, so any counting or comparison happens outside this
    * class.
    */
   private String unreadMessageCount = "";
   private String username = "";

   public UserChatsModel() {
   }

   // Nothing is read from the parcel; all fields keep their defaults.
   public UserChatsModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   public final String getLastMessage() {
      return this.lastMessage;
   }

   public final long getLastMessageTime() {
      return this.lastMessageTime;
   }

   public final String getUid() {
      return this.uid;
   }

   public final String getUnreadMessageCount() {
      return this.unreadMessageCount;
   }

   public final String getUsername() {
      return this.username;
   }

   public final void setLastMessage(String lastMessage) {
      // A null argument throws before the assignment, leaving the previous value in place. The
      // uid, unreadMessageCount and username setters behave the same way.
      Intrinsics.checkNotNullParameter(lastMessage, "<set-?>");
      this.lastMessage = lastMessage;
   }

   public final void setLastMessageTime(long lastMessageTime) {
      this.lastMessageTime = lastMessageTime;
   }

   public final void setUid(String uid) {
      Intrinsics.checkNotNullParameter(uid, "<set-?>");
      this.uid = uid;
   }

   public final void setUnreadMessageCount(String unreadMessageCount) {
      Intrinsics.checkNotNullParameter(unreadMessageCount, "<set-?>");
      this.unreadMessageCount = unreadMessageCount;
   }

   public final void setUsername(String username) {
      Intrinsics.checkNotNullParameter(username, "<set-?>");
      this.username = username;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Only the parcel null check runs here. Adding a field write requires a matching read at the
      // same position in the Parcel constructor.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
   }

   public static final class UserChatsModelCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new UserChatsModel(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         // Returns a UserChatsModel[] of the given size with every entry null.
         return new UserChatsModel[size];
      }
   }
}
