package app.utils;

import android.location.Location;

/**
 * Location lookups of the after-login screens; holds the callback type their results go to.
 */
public final class LocationHelper {
    private LocationHelper() {
    }

    /** Receives one location fix, or the failure to get one. */
    public interface LocationCallback {
        void onLocation(Location loc);

        void onFailure();
    }
}
