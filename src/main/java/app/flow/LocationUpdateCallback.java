/*
 * Stores each location fix on an AfterLoginBaseActivity and does nothing else. Unlike
 * LocationCallbackWithPost, it never calls onLocationResolved, and failures are ignored.
 */
package app.flow;

import android.location.Location;

import app.utils.LocationHelper;

import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateCallback implements LocationHelper.LocationCallback {
    public final AfterLoginBaseActivity activity;

    public LocationUpdateCallback(AfterLoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(Location loc) {
        // A null location throws here, before anything is stored.
        Intrinsics.checkNotNullParameter(loc, "loc");
        AfterLoginBaseActivity.storeLocation(activity, loc);
    }

    @Override
    public final void onFailure() {
    }
}
