package app.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Dismiss button of a two-button dialog: closes the dialog and tells the action it was dismissed
 * (not confirmed).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogHelper.DialogCallback action;
    public final Dialog dialog;

    public DismissClickListener(DialogHelper.DialogCallback action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog even when action is null; onDismiss runs only after the dialog is
        // gone.
        this.dialog.dismiss();
        if (this.action != null) {
            this.action.onDismiss();
        }
    }
}
