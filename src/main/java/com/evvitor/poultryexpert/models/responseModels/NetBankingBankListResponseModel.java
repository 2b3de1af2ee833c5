/*
 * Wraps a reply made of a success flag, a code, a message and an Options payload, and lets it
 * travel as a Parcelable. Options is itself Parcelable, so writeToParcel and the Parcel
 * constructor nest its whole tree of payment option groups and bank lists inside this object's
 * parcel.
 */
package com.evvitor.poultryexpert.models.responseModels;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetBankingBankListResponseModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR();

    private boolean success;
    private String code;
    private String message;
    private Options data;

    public NetBankingBankListResponseModel() {
    }

    public final boolean getSuccess() {
        return success;
    }

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final Options getData() {
        return data;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setData(Options data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // success goes out as a single byte, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true, so true becomes 1 and reads back as true.
        parcel.writeByte(success ? (byte) 1 : (byte) 0);
        parcel.writeString(code);
        parcel.writeString(message);
        // Passes the flags on to the nested Options write; a null data is written as a null marker
        // and read back as null.
        parcel.writeParcelable(data, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NetBankingBankListResponseModel(Parcel parcel) {
        this();
        success = parcel.readByte() != 0;
        code = parcel.readString();
        message = parcel.readString();
        // Uses the Options class loader so the Parcel can resolve and instantiate Options when
        // reading the nested value.
        data = (Options) parcel.readParcelable(Options.class.getClassLoader());
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<NetBankingBankListResponseModel> {
        private CREATOR() {
        }

        @Override
        public NetBankingBankListResponseModel createFromParcel(Parcel parcel) {
            return new NetBankingBankListResponseModel(parcel);
        }

        @Override
        public NetBankingBankListResponseModel[] newArray(int size) {
            return new NetBankingBankListResponseModel[size];
        }
    }
}
