// Stands in for firebase-perf's RemoteConfigManager (not served on Maven Central): the failure and
// success steps of its Remote Config fetch.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private long lastFetchMillis;
    private boolean activated;

    /** The fetch failed: forget when it ran so that the next read fetches again. */
    public static void onFetchFailed(RemoteConfigManager manager, Exception e) {
        manager.lastFetchMillis = 0;
    }

    /** The fetch succeeded: whether new values were activated. */
    public static void onFetchSucceeded(RemoteConfigManager manager, Boolean activated) {
        manager.activated = Boolean.TRUE.equals(activated);
    }
}
