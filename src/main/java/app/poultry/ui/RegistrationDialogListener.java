package app.poultry.ui;

import app.utils.DialogHelper;

/**
 * Button of the registration form's validation dialog; it only closes the dialog.
 */
public final class RegistrationDialogListener implements DialogHelper.DialogCallback {
    /**
     * Empty: the button does nothing beyond the dialog's own closing.
     */
    @Override
    public void onConfirm() {
    }
}
