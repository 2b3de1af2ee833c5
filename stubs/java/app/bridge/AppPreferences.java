// Stand-in for the PhonePe Intent SDK's logging helper (R8-renamed; the SDK is not served on Maven
// Central), as app/bridge/EventBridge calls it: logError writes the error to the log.
package app.bridge;

import android.util.Log;

public final class AppPreferences {
    private AppPreferences() {
    }

    public static void logError(Exception error, String tag, String message) {
        Log.e(tag, message, error);
    }
}
