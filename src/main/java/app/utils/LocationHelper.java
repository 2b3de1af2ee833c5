package app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

/**
 * Reads the device's last known location through the fused location provider. The caller must
 * hold a location permission; without one, or without a fix, onFailure is called.
 */
public final class LocationHelper {
    private LocationHelper() {
    }

    /** Receives one location fix, or the failure to get one. */
    public interface LocationCallback {
        void onLocation(Location loc);

        void onFailure();
    }

    @SuppressLint("MissingPermission")
    public static void getLastLocation(Activity activity, LocationCallback callback) {
        try {
            LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                    .addOnSuccessListener(activity, location -> {
                        if (location != null) {
                            callback.onLocation(location);
                        } else {
                            callback.onFailure();
                        }
                    })
                    .addOnFailureListener(activity, e -> callback.onFailure());
        } catch (SecurityException e) {
            callback.onFailure();
        }
    }
}
