// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar 1.3.x (not served on Maven Central): HorizontalCalendarListener.
package devs.mulham.horizontalcalendar.utils;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

import java.util.Calendar;

/** Hears when the selected date of a HorizontalCalendar changes. */
public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);

    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }

    public boolean onDateLongClicked(Calendar date, int position) {
        return false;
    }
}
