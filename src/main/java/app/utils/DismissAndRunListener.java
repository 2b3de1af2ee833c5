/*
 * Button listener that runs an optional confirm callback and then dismisses its dialog.
 */
package app.utils;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndRunListener implements View.OnClickListener {
    public final DialogHelper.DialogCallback action;
    public final Dialog dialog;

    public DismissAndRunListener(DialogHelper.DialogCallback dialogCallback, Dialog dialog) {
        this.action = dialogCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null dialog throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        DialogHelper.DialogCallback action = this.action;
        // The callback runs while the dialog is still showing; a null callback just closes the
        // dialog.
        if (action != null) {
            action.onConfirm();
        }
        dialog.dismiss();
    }
}
