/*
 * Dialog callback that finishes installing a downloaded app update through the Play Core update
 * manager held by MainFragment.
 */
package app.poultry.ui;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.utils.DialogHelper;

public final class AppUpdateCompleteCallback implements DialogHelper.DialogCallback {
    public final MainFragment fragment;

    public AppUpdateCompleteCallback(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onConfirm() {
        // The manager is assigned in MainFragment.onCreateView, so this confirm must not run
        // before that fragment's view has been created.
        MainFragment mainFragment = this.fragment;
        AppUpdateManager appUpdateManager = mainFragment.appUpdateManager;
        appUpdateManager.completeUpdate();
    }
}
