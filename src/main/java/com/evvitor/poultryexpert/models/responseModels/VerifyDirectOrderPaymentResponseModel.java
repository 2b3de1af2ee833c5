/*
 * Holds a status string, a message string and a nested PaymentDetail object, and passes them
 * through an Android Parcel. writeToParcel stores status, then msg, then data, and the Parcel
 * constructor reached through CREATOR reads them in that order. PaymentDetail must itself be
 * Parcelable, because writeParcelable only accepts Parcelable values.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyDirectOrderPaymentResponseModel implements Parcelable {
   public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
   private PaymentDetail data;
   private String msg;
   private String status;

   public VerifyDirectOrderPaymentResponseModel() {
   }

   public VerifyDirectOrderPaymentResponseModel(Parcel parcel) {
      this();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.status = parcel.readString();
      this.msg = parcel.readString();
      // The nested object is restored with PaymentDetail's class loader so that its own creator
      // can be found. A null data field written by writeParcelable comes back as null.
      this.data = (PaymentDetail)parcel.readParcelable(PaymentDetail.class.getClassLoader());
   }

   public final PaymentDetail getData() {
      return this.data;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final String getStatus() {
      return this.status;
   }

   public final void setData(PaymentDetail data) {
      this.data = data;
   }

   public final void setMsg(String msg) {
      this.msg = msg;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.status);
      parcel.writeString(this.msg);
      // The flags received here are passed on to the nested object's own writeToParcel.
      parcel.writeParcelable(this.data, flags);
   }

   public static final class CREATOR implements Parcelable.Creator<VerifyDirectOrderPaymentResponseModel> {
      public CREATOR(DefaultConstructorMarker marker) {
         this();
      }

      private CREATOR() {
      }

      @Override
      public VerifyDirectOrderPaymentResponseModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new VerifyDirectOrderPaymentResponseModel(parcel);
      }

      @Override
      public VerifyDirectOrderPaymentResponseModel[] newArray(int size) {
         // Returns an array of the given size with every slot null.
         return new VerifyDirectOrderPaymentResponseModel[size];
      }
   }
}
