package com.evvitor.poultryexpert.models.responseModels;

import java.util.ArrayList;

/**
 * Rate-upload timings per state: error fields and the list. The whole model is cached as JSON in
 * preferences and read back with Gson.
 */
public final class GetStateTimeListResponseModel {
    private String errCode;
    private String errDesc;
    private String errFlag;
    /**
     * The field names are the JSON keys, both for the reply and for the cached copy in
     * preferences. Renaming one leaves existing cached JSON unreadable for that field.
     */
    private ArrayList<StateWiseRateUploadTimingModel> lst;

    public GetStateTimeListResponseModel() {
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

    /**
     * Returns the list itself, not a copy, and null when absent. Changes made through it show up
     * in any later JSON of this model.
     */
    public final ArrayList<StateWiseRateUploadTimingModel> getLst() {
        return this.lst;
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

    public final void setLst(ArrayList<StateWiseRateUploadTimingModel> lst) {
        this.lst = lst;
    }
}
