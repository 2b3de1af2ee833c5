/*
 * Bundles the string fields of a direct order request so they can be passed through a Parcel.
 * These are a key, a client transaction id, an amount, product info, customer contact details and
 * a redirect URL. Setters store values and getters return them unchanged. The Parcel constructor
 * restores the fields in the order writeToParcel wrote them, and CREATOR creates instances from a
 * Parcel.
 */
package com.evvitor.poultryexpert.models.requestModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenerateDirectOrderRequestModel implements Parcelable {
    private String key;
    private String client_txn_id;
    /**
     * The amount is held as text, so no numeric format, scale or range is checked here. A value
     * such as "10.50" is written and read back exactly as set.
     */
    private String amount;
    private String p_info;
    private String customer_name;
    private String customer_email;
    private String customer_mobile;
    private String redirect_url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings go out in declaration order, and the Parcel constructor depends on that
        // order. A new field must be written and read at the same position, or later fields
        // receive their neighbours' values.
        dest.writeString(key);
        dest.writeString(client_txn_id);
        dest.writeString(amount);
        dest.writeString(p_info);
        dest.writeString(customer_name);
        dest.writeString(customer_email);
        dest.writeString(customer_mobile);
        dest.writeString(redirect_url);
    }

    public GenerateDirectOrderRequestModel(Parcel in) {
        // Every field starts null from the empty constructor, and a null written by writeString is
        // read back as null.
        this();
        key = in.readString();
        client_txn_id = in.readString();
        amount = in.readString();
        p_info = in.readString();
        customer_name = in.readString();
        customer_email = in.readString();
        customer_mobile = in.readString();
        redirect_url = in.readString();
    }

    public GenerateDirectOrderRequestModel() {
    }

    /**
     * Android locates this creator through the static CREATOR field. The private constructor
     * leaves that field as the only instance.
     */
    public static final class CREATOR implements Parcelable.Creator<GenerateDirectOrderRequestModel> {
        private CREATOR() { }

        @Override
        public GenerateDirectOrderRequestModel createFromParcel(Parcel source) {
            return new GenerateDirectOrderRequestModel(source);
        }

        @Override
        public GenerateDirectOrderRequestModel[] newArray(int size) {
            return new GenerateDirectOrderRequestModel[size];
        }
    }

    public static final CREATOR CREATOR = new CREATOR();

    public final String getAmount() {
        return this.amount;
    }

    public final String getClient_txn_id() {
        return this.client_txn_id;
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

    public final String getKey() {
        return this.key;
    }

    public final String getP_info() {
        return this.p_info;
    }

    public final String getRedirect_url() {
        return this.redirect_url;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClient_txn_id(String client_txn_id) {
        this.client_txn_id = client_txn_id;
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

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setP_info(String p_info) {
        this.p_info = p_info;
    }

    public final void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
