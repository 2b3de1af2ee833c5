package app.flow;

import app.utils.DialogHelper;

/**
 * Confirm handler that does nothing.
 */
public final class EmptyDialogCallbackThree implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }
}
