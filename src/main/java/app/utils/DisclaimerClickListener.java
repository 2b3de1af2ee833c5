package app.utils;

import android.app.Dialog;
import android.view.View;

import app.adapters.ItemListAdapter;

import com.evvitor.poultryexpert.models.ItemListModel;

/**
 * One listener for two buttons. kind 0 is the OK button of the rates disclaimer: owner is the
 * DialogHelper.DialogCallback to run and extra the Dialog to close. Any other kind is a row of an
 * ItemListAdapter: owner is the adapter and extra the row's ItemListModel.
 */
public final class DisclaimerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public DisclaimerClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // kind decides how owner and extra are cast; a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                // The dialog closes first, then the confirm action runs.
                ((Dialog) extra).dismiss();
                DialogHelper.DialogCallback callback = (DialogHelper.DialogCallback) owner;
                // A null callback still closes the dialog, then does nothing else.
                if (callback != null) {
                    callback.onConfirm();
                }
                return;
            }
            default: {
                // extra goes to the adapter's listener as the tapped row.
                ItemListAdapter adapter = (ItemListAdapter) owner;
                // Without a listener the tap does nothing.
                if (adapter.listener != null) {
                    adapter.listener.onItemClick((ItemListModel) extra);
                }
            }
        }
    }
}
