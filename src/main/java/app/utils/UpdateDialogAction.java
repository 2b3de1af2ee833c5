/*
 * Confirm action for the update dialog: it tells the stored AppUpdateManager to complete the
 * downloaded update, which installs it and restarts the app.
 */
package app.utils;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateDialogAction implements DialogHelper.DialogCallback {
    public final AppUpdateManager appUpdateManager;

    public UpdateDialogAction(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onConfirm() {
        this.appUpdateManager.completeUpdate();
    }
}
