/*
 * Waits for the request headers, then starts a GET with caching off and no body on the owning
 * client's executor. The StringCipher callback is passed where RequestTask expects a
 * NetworkCallback.
 */
package app.network;

import messenger.StringCipher;

import java.util.Map;

public final class GetRequestCallback implements RequestBuilder.HeadersCallback {
    public final StringCipher callback;
    public final String url;
    public final RequestBuilder owner;

    public GetRequestCallback(RequestBuilder owner, String url, StringCipher callback) {
        this.owner = owner;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onHeaders(Map<String, String> headers) {
        NetworkClient client = owner.client;
        StringCipher callback = this.callback;
        // The two false flags select GET and no cache; the body is null.
        new RequestTask(client, url, false, false, headers, null, callback)
                .executeOnExecutor(client.executor);
    }
}
