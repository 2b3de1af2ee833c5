package app.poultry.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bindings.MainBinding;
import kotlin.text.StringsKt;
import app.navigation.FragmentNavigator;

/**
 * Handles the mobile field's keyboard action; when input is valid it navigates to the OTP screen
 * for the typed mobile.
 */
public final class MobileEntryActionListener implements TextView.OnEditorActionListener {
    public final MainFragment fragment;

    public MobileEntryActionListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        MainFragment mainFragment = this.fragment;
        // Stays null if the fragment is detached from its activity, and is then passed to navigate
        // as it is.
        FragmentManager fragmentManager = null;
        // "Done" IME action or Enter key pressed down
        if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            handled = true;
        } else {
            handled = false;
        }
        // Only the Done action or an Enter key-down gets here. Enter key-up and other actions
        // return false, so the system handles them.
        if (handled) {
            if (mainFragment.validateInput()) {
                FragmentActivity activity = mainFragment.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
                MainBinding mainBinding = mainFragment.binding;
                // Trimmed, so leading or trailing spaces never reach the OTP screen. The same text
                // was checked by validateInput just before.
                String mobile = StringsKt.trim(String.valueOf(mainBinding.emailInput.getText())).toString();
                // selfRef is passed to the OTP screen as the screen to return to.
                MainFragment fragment = mainFragment.selfRef;
                // The OTP screen for the typed mobile, which returns to this main screen.
                FragmentNavigator.navigate(fragmentManager, new OtpFragment(mobile, fragment), null);
            }
            // Returns true for a matched key even when validation fails, so the keyboard does not
            // run its default action.
            handled = true;
        }
        return handled;
    }
}
