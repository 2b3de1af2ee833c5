// Stand-in for the PhonePe Intent SDK's config sync callback (the SDK is not served on Maven
// Central): a successful response's "validForMs" is stored as how long the config holds and until
// when, the times phonepe/PhonePeSdkHelper reads; a failed one changes nothing.
package sync;

import config.IntentSDKConfig;

import factory.ObjectFactory;

import org.json.JSONException;
import org.json.JSONObject;

import util.SdkLog;

public class ConfigSyncCallback {
    public final ObjectFactory objectFactory;
    public final IntentSDKConfig config;

    public ConfigSyncCallback(ObjectFactory objectFactory, IntentSDKConfig config) {
        this.objectFactory = objectFactory;
        this.config = config;
    }

    public void onResponse(boolean success, String body) {
        if (!success) {
            SdkLog.debug("PhonePe", "SDK config sync failed: " + body);
            return;
        }
        try {
            long validFor = new JSONObject(body).getLong("validForMs");
            config.store.putLong("sdk_config_valid_for_ms", validFor);
            config.store.putLong("sdk_config_valid_till_ms", System.currentTimeMillis() + validFor);
        } catch (JSONException e) {
            SdkLog.error(e, "PhonePe", "bad SDK config response");
        }
    }
}
