package app.poultry.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import bindings.MainBinding;
import kotlin.text.StringsKt;
import app.navigation.FragmentNavigator;

/**
 * Handles the email field's keyboard action; when input is valid it navigates to a new
 * MainFragment carrying a SearchRequest.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MainFragment fragment;

    public SearchEditorActionListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z;
        String str = MainFragment.TAG;
        MainFragment mainFragment = this.fragment;
        FragmentManager fragmentManager = null;
        // "Done" IME action or Enter key pressed down
        if (i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (mainFragment.validateInput()) {
                FragmentActivity activity = mainFragment.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
                MainFragment mainFragment2 = new MainFragment();
                MainBinding mainBinding = mainFragment.binding;
                String obj = StringsKt.trim(String.valueOf(mainBinding.emailInput.getText())).toString();
                MainFragment fragment = mainFragment.selfRef;
                FragmentNavigator.navigate(fragmentManager, mainFragment2, new SearchRequest(obj, fragment));
            }
            // Returns true for a matched key even when validation fails, so the keyboard does not
            // run its default action.
            z = true;
        }
        return z;
    }
}
