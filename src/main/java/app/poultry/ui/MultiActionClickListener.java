/*
 * One click listener serving two actions, picked by the action code given at construction. Code 0
 * moves a Spotlight tutorial to its next target. Any other code opens a confirmation dialog on the
 * ProfileDetailsFragment's activity, with a PaymentCallback bound to that fragment.
 */
package app.poultry.ui;

import android.view.View;

import app.utils.DialogHelper;
import com.takusemba.spotlight.Spotlight;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 means target is a Spotlight; any other value means it is a
        // ProfileDetailsFragment.
        switch (action) {
            case 0 -> {
                Spotlight tutorialSpotlight = (Spotlight) target;
                tutorialSpotlight.next();
            }

            default -> {
                // If target is not the type the action expects, this cast throws
                // ClassCastException.
                ProfileDetailsFragment profileFragment = (ProfileDetailsFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                DialogHelper.showConfirmation(profileFragment.requireActivity(), new PaymentCallback(profileFragment));
            }
        }
    }
}
