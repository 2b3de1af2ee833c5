/*
 * Closes the SplashActivity when the user confirms the dialog this callback is attached to.
 */
package app.flow;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.activities.SplashActivity;

public final class MaintenanceListener implements DialogHelper.DialogCallback {
    public final SplashActivity activity;

    public MaintenanceListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }
}
