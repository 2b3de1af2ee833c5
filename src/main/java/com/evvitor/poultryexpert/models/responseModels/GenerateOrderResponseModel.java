package com.evvitor.poultryexpert.models.responseModels;

/**
 * Reply of the order request: error fields, the order id, the pay-page request (endpoint, Base64
 * payload, checksum) and the payment URLs. Gson fills the fields.
 */
public final class GenerateOrderResponseModel {
    /**
     * There are no setters, and only the implicit constructor. The fields are filled only by
     * reflection, and there is no errCode field here.
     */
    private String errDesc;
    private String errFlag;
    private String orderId;
    private String checksum;
    private String base64String;
    private String apiEndpoint;
    private PaymentURLDetails paymentUrls;

    public final String getApiEndpoint() {
        return this.apiEndpoint;
    }

    public final String getBase64String() {
        return this.base64String;
    }

    public final String getChecksum() {
        return this.checksum;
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

    /**
     * Null when the reply has no paymentUrls, so check it before reading the URLs.
     */
    public final PaymentURLDetails getPaymentUrls() {
        return this.paymentUrls;
    }
}
