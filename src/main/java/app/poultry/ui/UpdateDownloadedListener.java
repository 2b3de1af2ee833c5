/*
 * Watches Play Core install state for MainFragment. When the update has finished downloading, it
 * stops listening and tells the user through a dialog whose button runs AppUpdateCompleteCallback
 * on the fragment.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import app.utils.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles update progress; only DOWNLOADED leads to any action.
 */
public final class UpdateDownloadedListener implements InstallStateUpdatedListener {
    public final MainFragment fragment;

    public UpdateDownloadedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateUpdate(InstallState result) {
        MainFragment mainFragment = this.fragment;
        // The first test is redundant because DOWNLOADED already differs from DOWNLOADING.
        if (result.installStatus() != InstallStatus.DOWNLOADING && result.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManager updateClient = mainFragment.appUpdateManager;
            Intrinsics.checkNotNull(updateClient);
            // Unregisters the listener stored in the fragment's installStateListener before the
            // dialog opens, so that listener gets no further updates; appUpdateManager must be set
            // by now, or the check above throws.
            updateClient.unregisterListener(mainFragment.installStateListener);
            // The dialog's title, message and button text come from the fragment's string
            // resources, so the fragment must still be attached for requireActivity and getString.
            DialogHelper.show(mainFragment.requireActivity(), mainFragment.getString(R.string.update_downloaded_started), mainFragment.getString(R.string.operation_in_progress), R.drawable.info_icon_layer, mainFragment.getString(R.string.ok_notation), new AppUpdateCompleteCallback(mainFragment));
        }
    }
}
