// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: the SDK's logger.
package analytics;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(Exception e, String tag, String message) {
        Log.e(tag, String.valueOf(message), e);
    }
}
