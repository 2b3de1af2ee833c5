/*
 * Adds device-id headers to a header map once a device id arrives, then passes the map to the next
 * HeadersCallback in the chain.
 */
package app.network;

import com.phonepe.intent.sdk.contracts.DeviceIdListener;

import java.util.Map;

public final class DeviceIdHeaderListener implements DeviceIdListener {
    public final Map<String, String> headers;
    public final RequestBuilder.HeadersCallback next;
    public final RequestBuilder owner;

    public DeviceIdHeaderListener(RequestBuilder owner, Map<String, String> headers, RequestBuilder.HeadersCallback next) {
        this.owner = owner;
        this.headers = headers;
        this.next = next;
    }

    @Override
    public void onDeviceIdAvailable(String deviceId) {
        // The map given to the constructor is changed in place, so the caller's map ends up
        // holding the new headers too.
        Map<String, String> headers = this.headers;
        // A null or empty id adds no headers, but the next callback still runs with the map as it
        // was.
        if (deviceId != null && !deviceId.isEmpty()) {
            headers.put("X-DEVICE-ID", deviceId);
            // Ids longer than 35 chars lose their dashes and are upper-cased, then cut to 35.
            String p = deviceId;
            if (p.length() > 35) {
                p = p.replace("-", "").toUpperCase();
            }
            // A 36-character id with four dashes shrinks to 32 characters, so nothing is cut; an
            // id of exactly 35 keeps its dashes and case.
            headers.put("X-DEVICE-UPI-ID", p.substring(0, Math.min(35, p.length())));
        }
        next.onHeaders(headers);
    }
}
