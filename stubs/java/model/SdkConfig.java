// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: the SDK's stored configuration.
package model;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkConfig {
    public final Store store;

    public SdkConfig(Context context) {
        this.store = new Store(context.getSharedPreferences("phonepe_sdk_config", Context.MODE_PRIVATE));
    }

    /** Typed writes over one SharedPreferences file. */
    public static final class Store {
        private final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public SharedPreferences getPreferences() {
            return preferences;
        }

        public void putBoolean(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public void putLong(String key, long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }
}
