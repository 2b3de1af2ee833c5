/*
 * Click handler that packs four unrelated actions into one class, chosen by an int code. The code
 * also fixes the runtime type that target must have. Code 0 saves a chat image from an image
 * activity, and code 1 closes a base activity's task and its open dialog. Code 2 opens a bounded
 * date picker for a rate dashboard fragment. Every other code sends a back press to a subscription
 * fragment's activity. A target of the wrong type for its code fails with ClassCastException on
 * click.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CommonUtils;
import app.utils.DateSetListener;
import app.utils.ImageLoaderTask;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.ChatModule.activities.ViewChatImageAcitivity;
import com.evvitor.poultryexpert.activities.BaseActivity;

import app.poultry.ui.CallbackRegistry;
import app.poultry.ui.RateDashboardFragment;
import ui.SubscriptionFragment;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The code i must agree with the class of obj, as the switch in onClick casts it unchecked.
     */
    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                ViewChatImageAcitivity activity = (ViewChatImageAcitivity) obj;
                String str = activity.imageUrl;
                // A non-empty URL takes precedence over an in-memory bitmap. The download runs on
                // a new thread with the flag false, while the share listener passes true.
                if (str != null && str.length() != 0) {
                    String url = activity.imageUrl;
                    Intrinsics.checkNotNull(url);
                    // The current millis suffix gives each saved image its own name.
                    String imageName = "PoultryExpert" + System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(imageName, "imageName");
                    new Thread(new ImageLoaderTask(url, false, activity, imageName)).start();
                    return;
                } else if (activity.imageBitmap != null) {
                    // A bitmap is saved and confirmed synchronously on the click thread.
                    CommonUtils.saveBitmapToGallery(activity, activity.imageBitmap, "PoultryExpert" + System.currentTimeMillis());
                    Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_sharing_image), Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                BaseActivity baseActivity = (BaseActivity) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // finishAffinity runs before the dialog is dismissed, and a null currentDialog is
                // skipped.
                baseActivity.finishAffinity();
                Dialog dialog = baseActivity.currentDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 2:
                RateDashboardFragment fragment = (RateDashboardFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar instance = Calendar.getInstance();
                // The picker's starting day is taken from selectedDate, through a Calendar, so
                // that year, month and day can be read out.
                instance.setTime(fragment.selectedDate);
                Context context = fragment.requireContext();
                Calendar startCalendar = fragment.startDate;
                // Both bounds must be set, or an uninitialized-property exception is thrown
                // instead of showing the picker.
                if (startCalendar != null) {
                    Calendar endCalendar = fragment.endDate;
                    if (endCalendar != null) {
                        CallbackRegistry callback = new CallbackRegistry(fragment);
                        // The month is zero-based, as DatePickerDialog takes it.
                        int day = instance.get(Calendar.DAY_OF_MONTH);
                        int month = instance.get(Calendar.MONTH);
                        int year = instance.get(Calendar.YEAR);
                        // The chosen date reaches the fragment through DateSetListener, which
                        // wraps a CallbackRegistry bound to that fragment.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(context, 5, new DateSetListener(callback), year, month, day);
                        datePickerDialog.setTitle(context.getString(R.string.select_date));
                        // The selectable days are limited to the span from startDate to endDate,
                        // both in epoch millis.
                        datePickerDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
                        datePickerDialog.getDatePicker().setMaxDate(endCalendar.getTimeInMillis());
                        datePickerDialog.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("endDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("startDate");
                throw null;
            // Covers every code other than 0 to 2, not just 3.
            default:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) obj;
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                subscriptionFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
