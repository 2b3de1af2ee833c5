package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import app.update.client.UpdateClient;
import app.update.state.UpdateState;
import app.update.state.UpdateStateListener;
import app.utils.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles update progress; only status 11 leads to any action.
 */
public final class ErrorResultListener implements UpdateStateListener {
    public final MainFragment fragment;

    public ErrorResultListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(UpdateState result) {
        String tag = MainFragment.TAG;
        MainFragment mainFragment = this.fragment;
        // The first test is redundant because status 11 already differs from 2.
        if (result.getStatus() != 2 && result.getStatus() == 11) {
            UpdateClient updateClient = mainFragment.appUpdateManager;
            Intrinsics.checkNotNull(updateClient);
            // The listener is unregistered before the dialog, so it fires at most once per
            // registration.
            updateClient.unregisterListener(mainFragment.backPressedCallback);
            DialogHelper.show(mainFragment.requireActivity(), mainFragment.getString(R.string.update_downloaded_started), mainFragment.getString(R.string.operation_in_progress), R.drawable.info_icon_layer, mainFragment.getString(R.string.ok_notation), new AppUpdateCompleteCallback(mainFragment));
        }
    }
}
