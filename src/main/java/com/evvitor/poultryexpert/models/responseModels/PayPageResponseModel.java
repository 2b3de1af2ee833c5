/*
 * Holds a pay page reply as a plain object with getters and setters: a success flag, a code, a
 * message and a PayPageData payload. Unlike the other reply models here it is not Parcelable, so
 * only its PayPageData part can be written to a Parcel.
 */
package com.evvitor.poultryexpert.models.responseModels;

public final class PayPageResponseModel {
    private boolean success;
    private String code;
    private String message;
    private PayPageData data;

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final PayPageData getData() {
        return this.data;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setData(PayPageData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
