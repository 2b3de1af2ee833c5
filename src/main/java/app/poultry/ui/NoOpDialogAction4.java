package app.poultry.ui;

import app.utils.DialogHelper;

/**
 * The dialog button only closes the dialog.
 */
public final class NoOpDialogAction4 implements DialogHelper.DialogCallback {
    @Override
    public final void onConfirm() {
    }
}
