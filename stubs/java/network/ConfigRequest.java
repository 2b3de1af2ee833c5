// Stand-in for the PhonePe Intent SDK's config request (the SDK is not served on Maven Central): the
// API that sends it, its URL and the callback told the response.
package network;

import sync.ConfigSyncCallback;

public class ConfigRequest {
    public final ConfigApi api;
    public final String url;
    public final ConfigSyncCallback callback;

    public ConfigRequest(ConfigApi api, String url, ConfigSyncCallback callback) {
        this.api = api;
        this.url = url;
        this.callback = callback;
    }
}
