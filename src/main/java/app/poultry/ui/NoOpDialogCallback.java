/*
 * Dialog callback with an empty confirm, passed to the password checks' error dialog.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class NoOpDialogCallback implements DialogHelper.DialogCallback {
    @Override
    public final void onConfirm() {
    }
}
