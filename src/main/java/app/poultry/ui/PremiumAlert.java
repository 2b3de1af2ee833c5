package app.poultry.ui;

import ui.SubscriptionFragment;

import app.utils.DialogHelper;
import com.evvitor.poultryexpert.R;

public final class PremiumAlert {

    public final SubscriptionFragment owner;

    public PremiumAlert(SubscriptionFragment subscriptionFragment) {
        this.owner = subscriptionFragment;
    }

    public final void show() {
        SubscriptionFragment subscriptionFragment = this.owner;
        // The alert is shown only while the fragment is added, so nothing appears after it is detached; the
        // title is empty.
        if (subscriptionFragment.isAdded()) {
            DialogHelper.showAlert(subscriptionFragment.requireActivity(), "", subscriptionFragment.getString(R.string.confrim_to_premium), R.drawable.alert_24px, subscriptionFragment.getString(R.string.ok), null);
        }
    }
}
