package app.poultry.ui;

import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentNavigator;
import app.utils.DialogHelper;

/**
 * After the profile's confirmation dialog, opens the subscription screen where the plan is paid.
 */
public final class PaymentCallback implements DialogHelper.DialogCallback {
    public final ProfileDetailsFragment fragment;

    public PaymentCallback(ProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog is confirmed.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        FragmentNavigator.navigate(fragmentManager, new ui.SubscriptionFragment(), null);
    }
}
