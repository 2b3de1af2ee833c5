/*
 * Builds and shows a non-cancelable subscription alert on an AfterLoginBaseActivity, as a Runnable
 * so it can be posted to run later. Each run stores a new Dialog in activity.loadingDialog and
 * styles its window as full-width with a transparent background. It then fills in the message and
 * the continue button and hides the subscribe button. The dialog is shown only while the activity
 * is not finishing.
 */
package app.flow;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.activities.AfterLoginBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogRunnable implements Runnable {
    public final AfterLoginBaseActivity activity;

    public ShowDialogRunnable(AfterLoginBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AfterLoginBaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every run creates a fresh Dialog and stores it in loadingDialog, replacing any earlier
        // reference held there.
        activity.loadingDialog = new Dialog(activity);
        Dialog dialog = activity.loadingDialog;
        // The feature must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog2);
        // Not cancelable, so the back key and taps outside the dialog do not close it.
        dialog2.setCancelable(false);
        Dialog dialog3 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog3);
        dialog3.setContentView(R.layout.subscription_dialog);
        Dialog dialog4 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog4);
        Window window = dialog4.getWindow();
        Intrinsics.checkNotNull(window);
        // The transparent window background lets the layout's own shape show through. The
        // MATCH_PARENT width below stretches the dialog across the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Dialog dialog5 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog5);
        Window window2 = dialog5.getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Dialog dialog6 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog6);
        // All three views come from subscription_dialog. If one of these IDs were missing,
        // findViewById would return null and the calls below would throw.
        TextView textView = dialog6.findViewById(R.id.tv_subscription_error_msg);
        Dialog dialog7 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog7);
        Button button = dialog7.findViewById(R.id.btnContinue);
        Dialog dialog8 = activity.loadingDialog;
        Intrinsics.checkNotNull(dialog8);
        Button button2 = dialog8.findViewById(R.id.btnSubscribe);
        textView.setText(activity.getString(R.string.alert_subscription_text));
        button.setText(activity.getString(R.string.go_to_subscription));
        button.setOnClickListener(new ButtonClickListener(0, activity));
        // Hiding btnSubscribe leaves the continue button as the dialog's one action.
        button2.setVisibility(View.GONE);
        // show() is skipped while the activity is finishing, since showing a dialog on a closing
        // window can throw a BadTokenException. It is also skipped when this dialog is already
        // visible.
        if (!activity.isFinishing()) {
            Dialog dialog9 = activity.loadingDialog;
            if (dialog9 != null && !dialog9.isShowing()) {
                Dialog dialog10 = activity.loadingDialog;
                Intrinsics.checkNotNull(dialog10);
                dialog10.show();
            }
        }

    }
}
