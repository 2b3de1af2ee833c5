package app.poultry.ui;

import app.utils.DialogHelper;

/**
 * The dialog button only closes the dialog.
 */
public final class NoOpDialogAction5 implements DialogHelper.DialogCallback {
    @Override
    public final void onConfirm() {
    }
}
