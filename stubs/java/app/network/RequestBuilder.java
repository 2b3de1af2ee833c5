// Stand-in for the PhonePe Intent SDK's request builder (R8-renamed; the SDK is not served on Maven
// Central), with the members app/network and app/bridge use: its network client, and the callback
// told the request headers once they are built.
package app.network;

import java.util.Map;

public class RequestBuilder {
    public NetworkClient client;

    public interface HeadersCallback {
        void onHeaders(Map<String, String> headers);
    }
}
