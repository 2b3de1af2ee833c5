/*
 * Holds ten nullable strings, copied through an Android Parcel: error fields, an app id, name and
 * version, and forceUpdate, maintainanceBreak, blockScreenshot and isConsolation. The flags are
 * kept as strings and this class does no parsing of them, so null or blank values reach callers
 * unchanged. writeToParcel and the Parcel constructor share one positional order, starting with
 * errCode and ending with isConsolation. CREATOR.createFromParcel is the route Android takes back
 * to an instance.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionControlResponseModel implements Parcelable {
   /**
    * Android requires this static CREATOR field. The null marker only picks the public
    * constructor, which calls the private one.
    */
   public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
   private String appId;
   private String appName;
   private String appVersion;
   private String blockScreenshot;
   private String errCode;
   private String errDesc;
   private String errFlag;
   private String forceUpdate;
   private String isConsolation;
   private String maintainanceBreak;

   public VersionControlResponseModel() {
   }

   /**
    * Reads appVersion before appName, matching writeToParcel rather than the declaration order.
    * Swapping only one side would put the version text into appName and the name into appVersion.
    */
   public VersionControlResponseModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.errCode = parcel.readString();
      this.errDesc = parcel.readString();
      this.errFlag = parcel.readString();
      this.appId = parcel.readString();
      this.appVersion = parcel.readString();
      this.appName = parcel.readString();
      this.forceUpdate = parcel.readString();
      this.maintainanceBreak = parcel.readString();
      this.blockScreenshot = parcel.readString();
      this.isConsolation = parcel.readString();
   }

   public final String getAppId() {
      return this.appId;
   }

   public final String getAppName() {
      return this.appName;
   }

   public final String getAppVersion() {
      return this.appVersion;
   }

   public final String getBlockScreenshot() {
      return this.blockScreenshot;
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

   public final String getForceUpdate() {
      return this.forceUpdate;
   }

   public final String getMaintainanceBreak() {
      return this.maintainanceBreak;
   }

   /**
    * The accessor pair for this field is isConsolation() and setConsolation(String). Despite the
    * is prefix, it returns a String, not a boolean.
    */
   public final String isConsolation() {
      return this.isConsolation;
   }

   public final void setAppId(String appId) {
      this.appId = appId;
   }

   public final void setAppName(String appName) {
      this.appName = appName;
   }

   public final void setAppVersion(String appVersion) {
      this.appVersion = appVersion;
   }

   public final void setBlockScreenshot(String blockScreenshot) {
      this.blockScreenshot = blockScreenshot;
   }

   public final void setConsolation(String isConsolation) {
      this.isConsolation = isConsolation;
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

   public final void setForceUpdate(String forceUpdate) {
      this.forceUpdate = forceUpdate;
   }

   public final void setMaintainanceBreak(String maintainanceBreak) {
      this.maintainanceBreak = maintainanceBreak;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.errCode);
      parcel.writeString(this.errDesc);
      parcel.writeString(this.errFlag);
      parcel.writeString(this.appId);
      parcel.writeString(this.appVersion);
      parcel.writeString(this.appName);
      parcel.writeString(this.forceUpdate);
      parcel.writeString(this.maintainanceBreak);
      // blockScreenshot and isConsolation take the last two slots. A field appended after them
      // must also be read after isConsolation in the constructor.
      parcel.writeString(this.blockScreenshot);
      parcel.writeString(this.isConsolation);
   }

   public static final class CREATOR implements Parcelable.Creator<VersionControlResponseModel> {
      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }

      private CREATOR() {
      }

      @Override
      public VersionControlResponseModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new VersionControlResponseModel(parcel);
      }

      @Override
      public VersionControlResponseModel[] newArray(int size) {
         // Returns an array of the given size filled with nulls; for example, size 3 gives three
         // empty entries.
         return new VersionControlResponseModel[size];
      }
   }
}
