/*
 * Records one payment and makes it Parcelable: identifiers, amount, customer name, email, mobile
 * and vpa, p_info, UPI transaction id, status, remark, three udf fields, redirect URL, two
 * timestamps and the merchant. Every value except Merchant is a string, so amount and the times
 * pass through as text without parsing. writeToParcel writes the 17 strings and then the nested
 * MerchantDetails, and the Parcel constructor reads them back in the same order. MerchantDetails
 * rebuilds itself through its own creator.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentDetail implements Parcelable {
    /**
     * Android finds the creator through this exact public static field name; without it a
     * PaymentDetail put in an Intent or Bundle could not be read back.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private String id;
    private String customer_vpa;
    /**
     * amount is kept as a string, so no rounding or number format is applied here; any arithmetic
     * needs the caller to parse it first.
     */
    private String amount;
    private String client_txn_id;
    private String customer_name;
    private String customer_email;
    private String customer_mobile;
    private String p_info;
    private String upi_txn_id;
    private String status;
    private String remark;
    /**
     * udf1 to udf3 are strings carried through unchanged in both directions.
     */
    private String udf1;
    private String udf2;
    private String udf3;
    private String redirect_url;
    private String txnAt;
    private String createdAt;
    /**
     * The field name Merchant is used as it stands; setMerchant stores the given MerchantDetails
     * reference itself, so later changes to that object are visible through getMerchant.
     */
    private MerchantDetails Merchant;

    public PaymentDetail() {
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getClient_txn_id() {
        return this.client_txn_id;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomer_email() {
        return this.customer_email;
    }

    public final String getCustomer_mobile() {
        return this.customer_mobile;
    }

    public final String getCustomer_name() {
        return this.customer_name;
    }

    public final String getCustomer_vpa() {
        return this.customer_vpa;
    }

    public final String getId() {
        return this.id;
    }

    public final MerchantDetails getMerchant() {
        return this.Merchant;
    }

    public final String getP_info() {
        return this.p_info;
    }

    public final String getRedirect_url() {
        return this.redirect_url;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTxnAt() {
        return this.txnAt;
    }

    public final String getUdf1() {
        return this.udf1;
    }

    public final String getUdf2() {
        return this.udf2;
    }

    public final String getUdf3() {
        return this.udf3;
    }

    public final String getUpi_txn_id() {
        return this.upi_txn_id;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClient_txn_id(String client_txn_id) {
        this.client_txn_id = client_txn_id;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public final void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public final void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public final void setCustomer_vpa(String customer_vpa) {
        this.customer_vpa = customer_vpa;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMerchant(MerchantDetails details) {
        this.Merchant = details;
    }

    public final void setP_info(String p_info) {
        this.p_info = p_info;
    }

    public final void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTxnAt(String txnAt) {
        this.txnAt = txnAt;
    }

    public final void setUdf1(String udf1) {
        this.udf1 = udf1;
    }

    public final void setUdf2(String udf2) {
        this.udf2 = udf2;
    }

    public final void setUdf3(String udf3) {
        this.udf3 = udf3;
    }

    public final void setUpi_txn_id(String upi_txn_id) {
        this.upi_txn_id = upi_txn_id;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the 17 strings in declaration order; the Parcel constructor mirrors this sequence
        // line by line.
        parcel.writeString(this.id);
        parcel.writeString(this.customer_vpa);
        parcel.writeString(this.amount);
        parcel.writeString(this.client_txn_id);
        parcel.writeString(this.customer_name);
        parcel.writeString(this.customer_email);
        parcel.writeString(this.customer_mobile);
        parcel.writeString(this.p_info);
        parcel.writeString(this.upi_txn_id);
        parcel.writeString(this.status);
        parcel.writeString(this.remark);
        parcel.writeString(this.udf1);
        parcel.writeString(this.udf2);
        parcel.writeString(this.udf3);
        parcel.writeString(this.redirect_url);
        parcel.writeString(this.txnAt);
        parcel.writeString(this.createdAt);
        // Merchant is written last with the same flags; a null Merchant is written as a null
        // marker and read back as null.
        parcel.writeParcelable(this.Merchant, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PaymentDetail(Parcel parcel) {
        // this() only runs the empty constructor, and every field is then filled from the parcel
        // in write order. If one readString here were dropped, say the one for upi_txn_id, status
        // would take the value written for upi_txn_id and each later field would shift by one. The
        // final readParcelable would then start at the string written for createdAt instead of the
        // Merchant entry.
        this();
        this.id = parcel.readString();
        this.customer_vpa = parcel.readString();
        this.amount = parcel.readString();
        this.client_txn_id = parcel.readString();
        this.customer_name = parcel.readString();
        this.customer_email = parcel.readString();
        this.customer_mobile = parcel.readString();
        this.p_info = parcel.readString();
        this.upi_txn_id = parcel.readString();
        this.status = parcel.readString();
        this.remark = parcel.readString();
        this.udf1 = parcel.readString();
        this.udf2 = parcel.readString();
        this.udf3 = parcel.readString();
        this.redirect_url = parcel.readString();
        this.txnAt = parcel.readString();
        this.createdAt = parcel.readString();
        // MerchantDetails' class loader lets the Parcel find that class when recreating the
        // merchant.
        this.Merchant = (MerchantDetails)parcel.readParcelable(MerchantDetails.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<PaymentDetail> {
        /**
         * Private so the instance held in the CREATOR field is the only one.
         */
        private CREATOR() {
        }

        @Override
        public PaymentDetail createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor so the read order is defined in one place.
            return new PaymentDetail(parcel);
        }

        @Override
        public PaymentDetail[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new PaymentDetail[size];
        }
    }
}
