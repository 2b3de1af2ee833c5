// Stand-in for the PhonePe Intent SDK (phonepe.intentsdk.android.release:IntentSDK, not served on Maven Central): TransactionRequest.
package com.phonepe.intent.sdk.api;

/** The signed pay-page order handed to PhonePe.getTransactionIntent. */
public class TransactionRequest {
    private final String url;
    private final String checksum;
    private final String data;
    private final String redirectUrl;

    private TransactionRequest(String url, String checksum, String data, String redirectUrl) {
        this.url = url;
        this.checksum = checksum;
        this.data = data;
        this.redirectUrl = redirectUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getData() {
        return data;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public static class TransactionRequestBuilder {
        private String url;
        private String checksum;
        private String data;
        private String redirectUrl;

        public TransactionRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public TransactionRequestBuilder setChecksum(String checksum) {
            this.checksum = checksum;
            return this;
        }

        public TransactionRequestBuilder setData(String data) {
            this.data = data;
            return this;
        }

        public TransactionRequestBuilder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public TransactionRequest build() {
            return new TransactionRequest(url, checksum, data, redirectUrl);
        }
    }
}
