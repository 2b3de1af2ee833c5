/*
 * Plain holder for one request's reply: four string fields, each read by its getter and replaced
 * by its setter with no checks or conversion, so a field the reply lacks stays null.
 */
package com.evvitor.poultryexpert.models.responseModels;

/**
 * Reply of the common post-login request: error fields and a message (the greeting shown in the
 * empty chat).
 */
public final class CommonResponseModel {
    private String errCode;
    private String errDesc;
    private String errFlag;
    private String msg;

    /**
     * Leaves every field null until a setter fills it.
     */
    public CommonResponseModel() {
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

    public final String getMsg() {
        return this.msg;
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

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
