/*
 * Opens the contact profile when clicked. It prefers the Facebook app's deep link when that app is
 * installed and enabled, and otherwise uses the plain web profile link. Each link is opened
 * through an ACTION_VIEW intent started from the fragment's activity.
 */
package app.poultry.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class FacebookClickListener implements View.OnClickListener {
    public final ContactFragment fragment;

    public FacebookClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws if the fragment is detached, so a click after detaching fails
        // here.
        Context context = this.fragment.requireActivity();
        Uri uri = Uri.parse("https://www.facebook.com/profile.php?id=100000000000000");
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            // If the app is installed but disabled, uri keeps the web link.
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href="
                        .concat("https://www.facebook.com/profile.php?id=100000000000000"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the app the plain web link opens, and nothing else.
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.facebook.com/profile.php?id=100000000000000")));
            return;
        }
        // The app's link when it is installed and enabled, else the web link.
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
