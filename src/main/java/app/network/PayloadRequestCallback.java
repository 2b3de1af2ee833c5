/*
 * Holds a URL, request body and NetworkCallback until the headers are ready, then passes them to
 * the owner's NetworkClient, which queues a POST request on its executor.
 */
package app.network;

import java.util.Map;

public final class PayloadRequestCallback implements RequestBuilder.HeadersCallback {
    public final NetworkCallback callback;
    public final String body;
    public final String url;
    public final RequestBuilder owner;

    public PayloadRequestCallback(RequestBuilder owner, String url, String body, NetworkCallback callback) {
        this.owner = owner;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void onHeaders(Map<String, String> headers) {
        // Each onHeaders call queues a separate request with the same URL and body.
        owner.client.request(url, headers, body, callback);
    }
}
