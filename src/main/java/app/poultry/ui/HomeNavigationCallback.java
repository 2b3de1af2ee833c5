/*
 * Confirm callback for a RateCategoryFragment dialog that opens HomeActivity from the fragment's
 * activity.
 */
package app.poultry.ui;

import android.app.Activity;
import android.content.Intent;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.activities.HomeActivity;

public final class HomeNavigationCallback implements DialogHelper.DialogCallback {
    public final RateCategoryFragment fragment;

    public HomeNavigationCallback(RateCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
      RateCategoryFragment rateCategoryFragment = fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog is confirmed.
        final Activity activity = rateCategoryFragment.requireActivity();
        final Intent intent = new Intent(activity, HomeActivity.class);
        // Home starts as a new task over a cleared back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // With the task cleared, back from home cannot return to the rate screen.
        activity.startActivity(intent);
    }
}
