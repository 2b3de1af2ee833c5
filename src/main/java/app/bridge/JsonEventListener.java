package app.bridge;

import java.util.Map;

import org.json.JSONObject;

import app.network.NetworkCallback;
import app.network.RequestBuilder;

public final class JsonEventListener implements RequestBuilder.HeadersCallback {
    public final NetworkCallback options;

    public final String eventName;

    public final EventTracker sink;

    public final JSONObject payload;

    public JsonEventListener(EventTracker sink, String eventName, JSONObject payload, NetworkCallback options) {
        // Serialises the payload when headers arrive, not at construction, so changes made to it
        // before then are included in the request.
        this.sink = sink;
        this.eventName = eventName;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final void onHeaders(Map map) {
        sink.networkClient.request(eventName, map, payload.toString(), options);
    }
}
