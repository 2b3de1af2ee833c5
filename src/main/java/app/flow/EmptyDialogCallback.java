/*
 * Dialog callback whose onConfirm does nothing, so confirming triggers no further action.
 */
package app.flow;

import app.utils.DialogHelper;

public final class EmptyDialogCallback implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }
}
