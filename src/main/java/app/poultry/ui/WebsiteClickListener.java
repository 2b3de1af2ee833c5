/*
 * Opens the app's website when clicked. The fixed link is first checked against Patterns.WEB_URL.
 * An ACTION_VIEW intent is then tried pinned to the Chrome package and, if that fails, with no
 * package so any browser can handle it. A second failure shows a long toast, and a link that fails
 * the pattern check shows an alert dialog with an OK button carrying the same message.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.utils.DialogHelper;

public final class WebsiteClickListener implements View.OnClickListener {
    public final ContactFragment fragment;

    public WebsiteClickListener(ContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.requireActivity();
        if (Patterns.WEB_URL.matcher("https://www.livestock-app.example").matches()) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.livestock-app.example"));
            // NEW_TASK lets the browser open in its own task, separate from this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pinning a package makes startActivity throw ActivityNotFoundException when that
            // package is absent, which triggers the fallback below.
            intent.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Chrome is not installed; let any browser handle the link.
                intent.setPackage(null);
                try {
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    // The second attempt catches any exception, so a failure here ends in the
                    // toast rather than a crash.
                    ex.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.msg_unable_to_open_link), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            DialogHelper.showDialog(activity, "", activity.getString(R.string.msg_unable_to_open_link), R.drawable.ic_dialog_alert, activity.getString(R.string.btn_dialog_ok), null);
        }
    }
}
