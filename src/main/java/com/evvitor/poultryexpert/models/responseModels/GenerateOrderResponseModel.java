package com.evvitor.poultryexpert.models.responseModels;

/**
 * Reply of the order request: error fields, the order id, the pay-page request (endpoint, Base64
 * payload, checksum) and the payment URLs.
 */
public final class GenerateOrderResponseModel {
    private String errCode;
    private String errDesc;
    private String errFlag;
    private String token;
    private String recordId;
    private String orderId;
    private String checksum;
    private String base64String;
    private String apiEndpoint;
    private PaymentURLDetails paymentUrls;

    public GenerateOrderResponseModel() {
    }

    public final String getApiEndpoint() {
        return this.apiEndpoint;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksum() {
        return this.checksum;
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

    public final String getOrderId() {
        return this.orderId;
    }

    public final PaymentURLDetails getPaymentUrls() {
        return this.paymentUrls;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public final void setBase64String(String base64String) {
        this.base64String = base64String;
    }

    public final void setChecksum(String checksum) {
        this.checksum = checksum;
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

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setPaymentUrls(PaymentURLDetails paymentUrls) {
        this.paymentUrls = paymentUrls;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
