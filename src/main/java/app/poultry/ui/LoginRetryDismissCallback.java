/*
 * Confirm callback for the null-reply login dialog; its body is empty.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class LoginRetryDismissCallback implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }

}
