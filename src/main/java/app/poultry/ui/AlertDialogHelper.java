package app.poultry.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evvitor.poultryexpert.R;

/**
 * Dialog opened by the main screen's menu button: points the user to support, with one button
 * that closes it.
 */
public final class AlertDialogHelper extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built in onCreateDialog, so the DialogFragment can recreate it after a configuration
        // change. The positive button only dismisses it.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.support)
                .setMessage(R.string.contactus)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
