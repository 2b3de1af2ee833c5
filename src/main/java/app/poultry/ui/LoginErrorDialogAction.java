/*
 * Confirm callback for the login-failed alert; confirming does nothing beyond whatever
 * DialogHelper itself does.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class LoginErrorDialogAction implements DialogHelper.DialogCallback {
    @Override
    public final void onConfirm() {
    }
}
