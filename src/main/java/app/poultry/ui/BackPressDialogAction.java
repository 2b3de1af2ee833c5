/*
 * Confirm callback for a dialog: when the user confirms, it passes a back press to the activity
 * that hosts the held OTP fragment.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class BackPressDialogAction implements DialogHelper.DialogCallback {
    public final OtpFragment fragment;

    public BackPressDialogAction(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the user confirms.
        this.fragment.requireActivity().onBackPressed();
    }
}
