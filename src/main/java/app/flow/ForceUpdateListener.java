package app.flow;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.utils.DialogHelper;

/**
 * Update button of the forced-update dialog: opens the app's store page and closes the screen, so
 * an outdated version cannot be used.
 */
public final class ForceUpdateListener implements DialogHelper.DialogCallback {
    public final Activity activity;

    public ForceUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // finish runs whether or not any page opened, so the outdated screen always closes.
        openStorePage(activity);
        activity.finish();
    }

    /**
     * Opens the Play Store app on this package, or the store web page when no store app is there.
     */
    static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
