/*
 * Watches the OTP input and submits the code by clicking the verify button as soon as the text is
 * four characters long.
 */
package app.poultry.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.OtpInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpFragment screen;

    public OtpTextWatcher(OtpFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Submits automatically once all four OTP digits are entered
        if (sequence != null && sequence.length() == 4) {
            OtpInputBinding viewBinding = screen.binding;
            Intrinsics.checkNotNull(viewBinding);
            // This fires on every change that leaves exactly four characters: replacing one digit
            // of a full code clicks again, while a fifth character does not.
            viewBinding.verifyButton.performClick();
        }
    }
}
