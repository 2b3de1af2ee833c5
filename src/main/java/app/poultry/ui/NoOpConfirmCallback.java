/*
 * Dialog callback with an empty confirm, used by MainFragment.validateInput's error dialog.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class NoOpConfirmCallback implements DialogHelper.DialogCallback {
    @Override
    public final void onConfirm() {
    }
}
