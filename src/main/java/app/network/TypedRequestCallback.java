/*
 * Holds a URL, request body and TypedCallback until the headers are ready, then asks the owner's
 * NetworkClient to send them as a POST. The TypedCallback is passed where a NetworkCallback is
 * expected.
 */
package app.network;

import handler.TypedCallback;

import java.util.Map;

public final class TypedRequestCallback implements RequestBuilder.HeadersCallback {
    public final TypedCallback callback;
    public final String body;
    public final String url;
    public final RequestBuilder owner;

    public TypedRequestCallback(RequestBuilder owner, String url, String body, TypedCallback callback) {
        this.owner = owner;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void onHeaders(Map<String, String> headers) {
        owner.client.request(url, headers, body, callback);
    }
}
