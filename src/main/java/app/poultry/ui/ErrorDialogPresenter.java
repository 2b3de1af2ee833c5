/*
 * Shows a generic "something went wrong" alert over the held verification fragment's activity,
 * with an empty title, an alert icon and an OK button whose callback does nothing.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import app.utils.DialogHelper;

public final class ErrorDialogPresenter {
    public final OtpVerificationFragment fragment;

    public ErrorDialogPresenter(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public final void showErrorDialog() {
        // Both requireActivity and getString throw if the fragment is no longer attached when this
        // is called.
        DialogHelper.showDialog(this.fragment.requireActivity(), "", this.fragment.getString(R.string.msg_something_went_wrong), R.drawable.ic_dialog_alert, this.fragment.getString(R.string.btn_dialog_ok), new DialogHelper.DialogCallback() {
            @Override
            public final void onConfirm() {
            }
        });
    }
}
