/*
 * Click handler that picks one of three actions by an int code. target is typed as a context-menu
 * listener, an interface that activities, fragments and dialogs all implement. Code 0 shares a
 * chat image, and code 1 logs out through the rate dashboard fragment's activity. Every other code
 * dismisses a dialog. The target's runtime type must match its code, or the cast fails on click.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CommonUtils;
import app.utils.ImageLoaderTask;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;

import app.poultry.ui.RateDashboardFragment;

public final class DialogCloseListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener target;

    /**
     * The argument order is target then code, the reverse of ActionClickListener.
     */
    public DialogCloseListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View it) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.action) {
            case 0:
                ViewChatImageAcitivity activity = (ViewChatImageAcitivity) onCreateContextMenuListener;
                String str = activity.imageUrl;
                // An image with a URL is fetched on a new thread with the flag true, where the
                // save listener passes false. Otherwise an in-memory bitmap is shared directly.
                if (str != null && str.length() != 0) {
                    String url = activity.imageUrl;
                    Intrinsics.checkNotNull(url);
                    String imageName = "PoultryExpert" + System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(imageName, "imageName");
                    new Thread(new ImageLoaderTask(url, true, activity, imageName)).start();
                    return;
                } else if (activity.imageBitmap != null) {
                    CommonUtils.shareBitmap(activity, activity.imageBitmap, "PoultryExpert" + System.currentTimeMillis());
                    return;
                } else {
                    // Neither a URL nor a bitmap is available, so only an error toast is shown.
                    Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                RateDashboardFragment fragment = (RateDashboardFragment) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logout acts on the fragment's host activity, and requireActivity throws if the
                // fragment is detached.
                CommonUtils.logout(fragment.requireActivity());
                return;
            // Any code other than 0 or 1 expects a Dialog target.
            default:
                Dialog dialog = (Dialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
