package app.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of a two-button dialog: closes the dialog, then runs the action.
 */
public final class UpdateButtonListener implements View.OnClickListener {
    public final DialogHelper.DialogCallback action;
    public final Dialog dialog;

    public UpdateButtonListener(DialogHelper.DialogCallback action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog even when action is null; onConfirm runs only after the dialog is
        // gone.
        this.dialog.dismiss();
        if (this.action != null) {
            this.action.onConfirm();
        }
    }
}
