/*
 * Holds five nullable strings (an error code, description and flag, a token and a record id) and
 * moves them through an Android Parcel. writeToParcel emits the five values in a fixed order, and
 * the Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same
 * order, so the two methods must be changed together. The no-argument constructor leaves every
 * field null until the setters fill it.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValidateOTPResponseModel implements Parcelable {
   /**
    * Android looks up this static CREATOR field to rebuild instances. The null marker argument
    * only selects the public constructor, which delegates to the private one.
    */
   public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
   private String errCode;
   private String errDesc;
   private String errFlag;
   private String token;
   private String recordId;

   public ValidateOTPResponseModel() {
   }

   /**
    * Reads strings by position: the Nth readString returns whatever the Nth writeString in
    * writeToParcel stored, null included. Reordering one side only would hand, say, the token
    * value to errFlag without any error.
    */
   public ValidateOTPResponseModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.errCode = parcel.readString();
      this.errDesc = parcel.readString();
      this.errFlag = parcel.readString();
      this.token = parcel.readString();
      this.recordId = parcel.readString();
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

   public final String getRecordId() {
      return this.recordId;
   }

   public final String getToken() {
      return this.token;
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

   public final void setRecordId(String recordId) {
      this.recordId = recordId;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Null strings take a slot too, because writeString records them as null, so later fields
      // keep their positions.
      parcel.writeString(this.errCode);
      parcel.writeString(this.errDesc);
      parcel.writeString(this.errFlag);
      parcel.writeString(this.token);
      parcel.writeString(this.recordId);
   }

   public static final class CREATOR implements Parcelable.Creator<ValidateOTPResponseModel> {
      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }

      private CREATOR() {
      }

      @Override
      public ValidateOTPResponseModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new ValidateOTPResponseModel(parcel);
      }

      @Override
      public ValidateOTPResponseModel[] newArray(int size) {
         // Returns an array of the requested length with every slot null; for example, size 3
         // gives three empty slots for createFromParcel results.
         return new ValidateOTPResponseModel[size];
      }
   }
}
