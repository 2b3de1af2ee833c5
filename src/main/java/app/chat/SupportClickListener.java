package app.chat;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.FragmentNavigator;
import app.poultry.ui.ContactFragment;
import app.poultry.ui.MainFragment;

/**
 * Support link of the pre-login screen (kind 1, the only kind used): opens the contact screen
 * (phone, email, WhatsApp, Facebook, website) over the main screen; back returns to it.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final MainFragment fragment;

    public SupportClickListener(int kind, MainFragment mainFragment) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    /**
     * kind is not read, so every click does the same navigation.
     */
    @Override
    public final void onClick(View view) {
        // getActivity returns null after detach instead of throwing, so a late click is ignored.
        FragmentActivity activity = fragment.getActivity();
        // A fragment detached from its activity has no manager to navigate with.
        if (activity != null) {
            // The null argument opens the contact screen without a bundle.
            FragmentNavigator.navigate(activity.getSupportFragmentManager(), new ContactFragment(), null);
        }
    }
}
