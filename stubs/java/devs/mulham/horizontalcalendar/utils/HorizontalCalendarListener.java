// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar 1.3.x (not served on Maven Central): HorizontalCalendarListener.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/** Hears when the selected date of a HorizontalCalendar changes. */
public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);
}
