/*
 * Confirm callback for the login failure dialog; its body is empty.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class LoginDismissCallback implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }
}
