/*
 * Sends the user to the subscription screen: it switches fragments in place when already inside
 * HomeActivity, and otherwise starts HomeActivity with the screen's tag in an extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.activities.HomeActivity;

import ui.SubscriptionFragment;

/**
 * "Subscribe" on a blurred VIP rate (case 0): opens the subscription screen.
 */
public final class RateSubscribeClickListener implements View.OnClickListener {
    public final int kind;
    public final RatesAdapter owner;

    public RateSubscribeClickListener(int kind, RatesAdapter ratesAdapter) {
        this.kind = kind;
        this.owner = ratesAdapter;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = owner.activity;
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showFragment(SubscriptionFragment.TAG);
        } else {
            // From another activity the fragment cannot be shown directly, so HomeActivity is
            // launched with the tag carried under the flowIdentifier extra.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("flowIdentifier", SubscriptionFragment.TAG);
            activity.startActivity(intent);
        }
    }
}
