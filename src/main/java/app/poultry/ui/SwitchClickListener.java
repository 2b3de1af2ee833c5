/*
 * Click listener for two actions, chosen by action code. Code 0 resets the rate dashboard's
 * calendar and selected date to today. Any other code dismisses the captured bottom sheet dialog.
 */
package app.poultry.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import kotlin.comparisons.ComparisonsKt;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public SwitchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                RateDashboardFragment rateDashboardFragment = (RateDashboardFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rateDashboardFragment, "this$0");
                // Compares by calendar day only, so two times on the same day count as equal. This
                // is computed before selectedDate is overwritten below.
                boolean sameDate = app.utils.DateUtils.format("yyyyMMdd", rateDashboardFragment.selectedDate.getTime())
                        .equals(app.utils.DateUtils.format("yyyyMMdd", System.currentTimeMillis()));
                HorizontalCalendar horizontalCalendarManager = rateDashboardFragment.calendar;
                kotlin.jvm.internal.Intrinsics.checkNotNull(horizontalCalendarManager);
                horizontalCalendarManager.selectDate(java.util.Calendar.getInstance(), false);
                // refreshUi runs only when the selection was already today.
                if (sameDate) {
                    rateDashboardFragment.refreshUi();
                }
                // Set after the calendar call, so selectedDate ends as the current moment in
                // either case.
                rateDashboardFragment.selectedDate = new Date();
            }
            default -> {
                // A non-BottomSheetDialog target throws ClassCastException here.
                AppCompatDialog appCompatDialog = (BottomSheetDialog) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatDialog, "$bottomSheetDialog");
                appCompatDialog.dismiss();
            }
        }
    }
}
