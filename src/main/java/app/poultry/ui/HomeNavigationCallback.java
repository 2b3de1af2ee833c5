package app.poultry.ui;

import android.app.Activity;
import android.content.Intent;

import app.utils.DialogHelper;

import com.evvitor.poultryexpert.activities.HomeActivity;

/**
 * Returns to the home activity from the rate category screen.
 */
public final class HomeNavigationCallback implements DialogHelper.DialogCallback {
    public final RateCategoryFragment fragment;

    public HomeNavigationCallback(RateCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
      RateCategoryFragment rateCategoryFragment = fragment;
        final Activity activity = rateCategoryFragment.requireActivity();
        final Intent intent = new Intent(activity, HomeActivity.class);
        // The flag bits are kept exactly as set; changing them changes how the back stack is
        // handled on return home.
        intent.setFlags(335577088);

        activity.startActivity(intent);
    }
}
