package ui;

import androidx.fragment.app.FragmentActivity;

import com.evvitor.poultryexpert.R;

/**
 * The subscription screen's handle for the plan-list request: gives the callback its screen
 * (owner) and shows the error dialog when the list cannot be loaded.
 */
public final class DialogHelper {
    public final SubscriptionFragment owner;

    public DialogHelper(SubscriptionFragment owner) {
        this.owner = owner;
    }

    /**
     * A one-button "something went wrong" dialog; nothing is shown once the screen has left its
     * activity.
     */
    public final void showErrorDialog() {
        FragmentActivity activity = owner.getActivity();
        // getActivity is null once the fragment is detached. A finishing activity is skipped so no
        // dialog outlives its window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Fully qualified because this class shares the simple name DialogHelper.
        app.utils.DialogHelper.showMessageDialog(activity, activity.getString(R.string.error),
                activity.getString(R.string.something_went_wrong_try_again), R.drawable.round_error_24,
                activity.getString(R.string.ok), null);
    }
}
