package ui;

import app.utils.DialogHelper;

/**
 * OK button of the registration error dialog: the dialog closes and the user stays on the form
 * to correct it.
 */
public final class RegistrationErrorAction implements DialogHelper.DialogCallback {
    /**
     * Left empty: nothing is reset or navigated, so the entered data stays.
     */
    @Override
    public void onConfirm() {
    }
}
