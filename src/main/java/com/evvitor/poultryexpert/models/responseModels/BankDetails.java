package com.evvitor.poultryexpert.models.responseModels;

/**
 * One bank of the net-banking option list. isselected is local UI state (the bank ticked in the
 * list), not sent by the server.
 */
public final class BankDetails implements java.io.Serializable {
    private String bankId;
    private String bankName;
    private boolean available;
    /**
     * Defaults to false. Being Serializable, a serialized copy carries this UI flag along with the
     * server fields.
     */
    private boolean isselected;

    /**
     * Until the setters run, the strings are null and both flags are false.
     */
    public BankDetails() {
    }

    public final String getBankId() {
        return this.bankId;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setAvailable(boolean available) {
        this.available = available;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
