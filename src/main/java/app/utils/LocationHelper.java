package app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Location lookups of the after-login screens; holds the callback type their results go to.
 */
public final class LocationHelper {
    private LocationHelper() {
    }

    /**
     * Hands the device's last known fix (any enabled provider) to callback, or reports failure when
     * the location permission is not granted or no fix is known. Asks for no permission itself.
     */
    public static void getLocation(Context context, LocationCallback callback) {
        // Either fine or coarse permission is enough.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are listed. The first one holding a cached fix wins, with no
            // check of its age or accuracy.
            for (String provider : manager.getProviders(true)) {
                // Returns a cached fix only; no new location request is started.
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    callback.onLocation(location);
                    return;
                }
            }
        }
        // Reached both when permission is missing and when no fix is known; the callback cannot
        // tell them apart.
        callback.onFailure();
    }

    /** Receives one location fix, or the failure to get one. */
    public interface LocationCallback {
        void onLocation(Location loc);

        void onFailure();
    }
}
