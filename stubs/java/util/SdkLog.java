// Stand-in for the PhonePe Intent SDK's logger under the name phonepe/PhonePeSdkHelper imports (the
// SDK is not served on Maven Central); the same logger as analytics.SdkLogger.
package util;

import analytics.SdkLogger;

public final class SdkLog {
    private SdkLog() {
    }

    public static void debug(String tag, String message) {
        SdkLogger.logDebug(tag, message);
    }

    public static void error(Exception e, String tag, String message) {
        SdkLogger.logError(e, tag, message);
    }
}
