/*
 * Once request headers are ready, sends a JSON payload to a fixed URL through the event tracker's
 * network client and passes the outcome to the given callback.
 */
package app.bridge;

import java.util.Map;

import org.json.JSONObject;

import app.network.NetworkCallback;
import app.network.RequestBuilder;

public final class JsonEventListener implements RequestBuilder.HeadersCallback {
    public final NetworkCallback callback;

    public final String url;

    public final EventTracker sink;

    public final JSONObject payload;

    public JsonEventListener(EventTracker sink, String url, JSONObject payload, NetworkCallback callback) {
        this.sink = sink;
        this.url = url;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onHeaders(Map map) {
        // The payload is serialized here rather than in the constructor, so edits made to the
        // JSONObject before the headers arrive are sent.
        sink.networkClient.request(url, map, payload.toString(), callback);
    }
}
