/*
 * Shows the update-ready message dialog, with its title, message and button text taken from string
 * resources and a check icon. Its button is wired to UpdateDialogAction, so confirming completes
 * the update through the given manager.
 */
package app.utils;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogHelper {

    public static final void showUpdateDialog(AfterLoginBaseActivity activity, AppUpdateManager appUpdateManager) {
        Intrinsics.checkNotNullParameter(appUpdateManager, "appUpdateManager");
        String title = activity.getString(R.string.update_available);
        String message = activity.getString(R.string.restart_msg);
        String buttonText = activity.getString(R.string.ok);
        DialogHelper.showMessageDialog(activity, title, message, R.drawable.check_icon, buttonText, new UpdateDialogAction(appUpdateManager));
    }
}
