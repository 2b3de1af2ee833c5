package app.poultry.ui;

import app.utils.DialogHelper;

/**
 * Shows the generic error dialog over the fragment's activity. Its button only closes the dialog.
 */
public final class ErrorDialogPresenter {
    public final OtpVerificationFragment fragment;

    public ErrorDialogPresenter(OtpVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public final void showErrorDialog() {
        DialogHelper.showDialog(this.fragment.requireActivity(), "", this.fragment.getString(2131886085), 2131230920, this.fragment.getString(2131886420), new DialogHelper.DialogCallback() {
            @Override
            public final void onConfirm() {
            }
        });
    }
}
