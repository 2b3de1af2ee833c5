/*
 * Dialog confirm callback whose empty body adds no action on confirm.
 */
package app.poultry.ui;

import app.utils.DialogHelper;

public final class ErrorDismissCallback implements DialogHelper.DialogCallback {
    @Override
    public void onConfirm() {
    }
}
