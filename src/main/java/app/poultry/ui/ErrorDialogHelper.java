/*
 * Shows a failure dialog over the OtpFragment's activity with an empty title, the
 * something_went_wrong_try_again text, the failure icon and an OK button whose callback does
 * nothing.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;
import app.utils.DialogHelper;

public final class ErrorDialogHelper {
    public final OtpFragment fragment;

    public ErrorDialogHelper(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    public void showErrorDialog() {
      OtpFragment otpFragment = fragment;
        DialogHelper.showDialog(otpFragment.requireActivity(), "", otpFragment.getString(R.string.something_went_wrong_try_again),
                R.drawable.failure_icon,
                otpFragment.getString(R.string.ok),
                new ErrorDismissCallback());
    }
}
