package app.poultry.ui;

import java.util.Calendar;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Listens to the dashboard's date strip: a tapped date becomes the selected date and the rates
 * of that date are loaded.
 */
public final class CalendarDateListener extends HorizontalCalendarListener {
    public final RateDashboardFragment fragment;

    public CalendarDateListener(RateDashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is not used. Only the tapped date decides which rates load.
     */
    @Override
    public void onDateSelected(Calendar date, int position) {
        // selectedDate is set first, because refreshUi sends it with the rate request.
        fragment.selectedDate = date.getTime();
        // Runs on every tap, including a tap on the date already selected.
        fragment.refreshUi();
    }
}
