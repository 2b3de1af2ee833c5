package app.flow;

import app.utils.DialogHelper;

/**
 * Close handler of the payment error dialog: nothing else happens, the user stays on the payment
 * screen and may try again.
 */
public final class QrPayErrorCallback implements DialogHelper.DialogCallback {
    /**
     * Empty body: closing the dialog is the only effect of confirming.
     */
    @Override
    public void onConfirm() {
    }
}
