/*
 * Reports a location lookup back to an AfterLoginBaseActivity. A fix is stored and then the
 * resolved step runs. A failure runs the resolved step without storing anything, so the flow
 * continues either way.
 */
package app.flow;

import android.location.Location;

import app.utils.LocationHelper;

import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCallbackWithPost implements LocationHelper.LocationCallback {
    public final AfterLoginBaseActivity activity;

    public LocationCallbackWithPost(AfterLoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocation(Location loc) {
        Intrinsics.checkNotNullParameter(loc, "loc");
        AfterLoginBaseActivity.storeLocation(activity, loc);
        AfterLoginBaseActivity.onLocationResolved(activity);
    }

    @Override
    public final void onFailure() {
        AfterLoginBaseActivity.onLocationResolved(activity);
    }
}
