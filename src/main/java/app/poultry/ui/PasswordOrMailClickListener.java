/*
 * Click handler shared by two screens and chosen by the type field. Type 0 casts the fragment to
 * ChangePasswordFragment and validates its three password fields. Any other type casts it to
 * MainFragment and opens an email app addressed to support. Because the cast follows the type, a
 * mismatched pair throws ClassCastException on click.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.utils.DialogHelper;
import bindings.ChangePasswordBinding;
import kotlin.text.StringsKt;

public final class PasswordOrMailClickListener implements View.OnClickListener {
    /**
     * 0 selects password validation; every other value selects sending an email.
     */
    public final int type;
    public final Fragment fragment;

    public PasswordOrMailClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) fragment;
                ChangePasswordBinding changePasswordBinding = changePasswordFragment.binding;
                // Both strings stay empty when every check passes; the first check that fails sets
                // both.
                String titleString = "";
                String message = "";
                // The checks run in order (old password valid, new password valid, confirmation
                // equal to new) and stop at the first failure. For example, an invalid old
                // password is reported even if the new and confirmation fields also differ.
                if (!InputValidator.isValidPassword(String.valueOf(changePasswordBinding.oldPasswordInput.getText()))) {
                    titleString = changePasswordFragment.getString(R.string.title_old_password);
                    message = changePasswordFragment.getString(R.string.msg_enter_valid_password);
                } else {
                    ChangePasswordBinding changePasswordBinding2 = changePasswordFragment.binding;
                    if (!InputValidator.isValidPassword(String.valueOf(changePasswordBinding2.newPasswordInput.getText()))) {
                        titleString = changePasswordFragment.getString(R.string.title_new_password);
                        message = changePasswordFragment.getString(R.string.msg_enter_valid_password);
                    } else {
                        ChangePasswordBinding changePasswordBinding3 = changePasswordFragment.binding;
                        String valueOf = String.valueOf(changePasswordBinding3.newPasswordInput.getText());
                        ChangePasswordBinding changePasswordBinding4 = changePasswordFragment.binding;
                        // Exact string comparison, so case and spaces must match.
                        if (!valueOf.equals(String.valueOf(changePasswordBinding4.confirmPasswordInput.getText()))) {
                            titleString = changePasswordFragment.getString(R.string.title_confirm_password);
                            message = changePasswordFragment.getString(R.string.msg_password_mismatch);
                        }
                    }
                }
                // An error dialog with an OK button appears only when a check failed; when all
                // checks pass, this handler does nothing more.
                if (!StringsKt.isBlank(titleString) && !StringsKt.isBlank(message)) {
                    DialogHelper.showDialog(changePasswordFragment.requireActivity(), titleString, message, R.drawable.ic_dialog_alert, changePasswordFragment.getString(R.string.btn_ok), new NoOpDialogCallback());
                    return;
                }
                return;
            default:
                MainFragment mainFragment = (MainFragment) fragment;
                // SENDTO with a mailto URI limits the choice to email apps, and the recipient is
                // fixed.
                mainFragment.startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "support@mail.example", (String) null)));
                return;
        }
    }
}
