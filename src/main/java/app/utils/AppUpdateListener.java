/*
 * Reacts to Play in-app update install states for a logged-in activity by showing the restart
 * dialog from UpdateDialogHelper once a download has finished. The activity and AppUpdateManager
 * given at construction are passed on, so the dialog's confirm button completes the update through
 * that same manager.
 */
package app.utils;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches in-app update install progress. Only InstallStatus.DOWNLOADED prompts the user, and
 * every other state is ignored.
 */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final AfterLoginBaseActivity activity;
    public final AppUpdateManager appUpdateManager;

    public AppUpdateListener(AfterLoginBaseActivity afterLoginBaseActivity, AppUpdateManager appUpdateManager) {
        this.activity = afterLoginBaseActivity;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AfterLoginBaseActivity activity = this.activity;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // A null manager throws here, before the status is looked at.
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            UpdateDialogHelper.showUpdateDialog(activity, appUpdateManager);
        }
    }
}
