package app.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.poultry.ui.CallbackRegistry;
import app.poultry.ui.RateDashboardFragment;

import java.util.Calendar;

/**
 * Date picker of the rate dashboard: the picked day becomes the dashboard's date, then the rates
 * reload (as a tap on the date strip does).
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CallbackRegistry registry;

    public DateSetListener(CallbackRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The registry was built from the dashboard fragment, so callbacks holds that fragment.
        RateDashboardFragment fragment = (RateDashboardFragment) registry.callbacks;
        Calendar picked = Calendar.getInstance();
        // DatePicker and Calendar both count months from 0, so month passes unchanged. Hours,
        // minutes and seconds keep the current time of day.
        picked.set(year, month, dayOfMonth);
        fragment.selectedDate = picked.getTime();
        // Runs after selectedDate is set, so the reload reads the picked day.
        fragment.refreshUi();
    }
}
