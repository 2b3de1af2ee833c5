package app.flow;

import app.utils.DialogHelper;

/**
 * Confirm handler that does nothing.
 */
public final class EmptyDialogCallbackTwo implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }
}
