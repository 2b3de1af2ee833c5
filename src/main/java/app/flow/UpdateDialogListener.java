package app.flow;

import android.app.Activity;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.models.responseModels.VersionControlResponseModel;

/**
 * Update button of the optional-update dialog: opens the app's store page for the version the
 * server announced, and closes the screen.
 */
public final class UpdateDialogListener implements DialogHelper.DialogCallback {
    public final Activity activity;
    public final VersionControlResponseModel response;

    public UpdateDialogListener(Activity activity, VersionControlResponseModel response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        ForceUpdateListener.openStorePage(activity);
        activity.finish();
    }
}
