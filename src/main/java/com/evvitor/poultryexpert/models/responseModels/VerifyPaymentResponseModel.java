/*
 * Holds eight nullable strings (three error fields, a token, a record id, a UPI transaction id, a
 * status and a status code) and copies them into and out of an Android Parcel. The write order in
 * writeToParcel is the read order in the Parcel constructor, and the field declaration order plays
 * no part in either. CREATOR is the entry point Android uses to rebuild an instance. The
 * no-argument constructor leaves all eight values null until the setters run.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyPaymentResponseModel implements Parcelable {
   public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
   private String errCode;
   private String errDesc;
   private String errFlag;
   private String recordId;
   private String status;
   private String statusCode;
   private String token;
   private String upiTxnId;

   public VerifyPaymentResponseModel() {
   }

   /**
    * Order matters here: if the upiTxnId and status reads swapped places, a parcel carrying
    * upiTxnId "T1" and status "OK" would come back with those two values exchanged, and no error
    * would be raised.
    */
   public VerifyPaymentResponseModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.errCode = parcel.readString();
      this.errDesc = parcel.readString();
      this.errFlag = parcel.readString();
      this.token = parcel.readString();
      this.recordId = parcel.readString();
      this.upiTxnId = parcel.readString();
      this.status = parcel.readString();
      this.statusCode = parcel.readString();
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

   public final String getStatus() {
      return this.status;
   }

   public final String getStatusCode() {
      return this.statusCode;
   }

   public final String getToken() {
      return this.token;
   }

   public final String getUpiTxnId() {
      return this.upiTxnId;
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

   public final void setStatus(String status) {
      this.status = status;
   }

   public final void setStatusCode(String statusCode) {
      this.statusCode = statusCode;
   }

   public final void setToken(String token) {
      this.token = token;
   }

   public final void setUpiTxnId(String upiTxnId) {
      this.upiTxnId = upiTxnId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each writeString keeps a slot even for null, so a null token does not shift recordId or
      // the fields after it. A new field must be added at the same position here and in the Parcel
      // constructor.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.errCode);
      parcel.writeString(this.errDesc);
      parcel.writeString(this.errFlag);
      parcel.writeString(this.token);
      parcel.writeString(this.recordId);
      parcel.writeString(this.upiTxnId);
      parcel.writeString(this.status);
      // statusCode is the last slot written, and the constructor reads it last.
      parcel.writeString(this.statusCode);
   }

   public static final class CREATOR implements Parcelable.Creator<VerifyPaymentResponseModel> {
      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }

      private CREATOR() {
      }

      @Override
      public VerifyPaymentResponseModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new VerifyPaymentResponseModel(parcel);
      }

      @Override
      public VerifyPaymentResponseModel[] newArray(int size) {
         // Builds an array of the requested length with all entries null; for example, size 2
         // yields two null slots.
         return new VerifyPaymentResponseModel[size];
      }
   }
}
