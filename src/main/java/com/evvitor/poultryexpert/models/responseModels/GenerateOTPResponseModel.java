package com.evvitor.poultryexpert.models.responseModels;

/**
 * Reply of the OTP request: error fields and the id of the OTP that was sent (needed to validate it).
 */
public final class GenerateOTPResponseModel {
    private String errCode;
    private String errDesc;
    private String errFlag;
    /**
     * Stays null if the reply omits it. Validation then has no id to send.
     */
    private String otpId;

    public GenerateOTPResponseModel() {
    }

    public final String getErrCode() {
        return this.errCode;
    }

    public final String getErrDesc() {
        return this.errDesc;
    }

    /**
     * A String flag rather than a boolean. Compare its text, and expect null when the reply lacks
     * it.
     */
    public final String getErrFlag() {
        return this.errFlag;
    }

    public final String getOtpId() {
        return this.otpId;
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

    public final void setOtpId(String otpId) {
        this.otpId = otpId;
    }
}
