// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar 1.3.x (not served on Maven Central): HorizontalCalendar.
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A row of days from startDate to endDate; tapping a day or calling selectDate selects it, and the
 * listener hears about each change of the selected day.
 */
public class HorizontalCalendar {
    private final HorizontalCalendarView calendarView;
    private final Date startDate;
    /** Days shown at once. */
    private static final int DATES_ON_SCREEN = 5;
    private final int dayCount;
    private int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(HorizontalCalendarView calendarView, Date startDate, Date endDate) {
        this.calendarView = calendarView;
        this.startDate = startOfDay(startDate);
        this.dayCount = daysBetween(this.startDate, startOfDay(endDate)) + 1;
        int today = daysBetween(this.startDate, startOfDay(new Date()));
        // Today, clamped into the range, is always the first selection here, since this Builder
        // has no defaultSelectedDate as the library's has.
        this.selectedPosition = Math.max(0, Math.min(dayCount - 1, today));
        // each day cell takes its share of the strip's width, once the strip is measured
        calendarView.setLayoutManager(new LinearLayoutManager(calendarView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
                if (getWidth() > 0) child.getLayoutParams().width = getWidth() / DATES_ON_SCREEN;
                super.measureChildWithMargins(child, widthUsed, heightUsed);
            }
        });
        calendarView.setAdapter(new DaysAdapter());
        // This brings the selected day to the strip's start, whereas the library's calendar keeps
        // the selected day centred.
        calendarView.scrollToPosition(selectedPosition);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    private Calendar getDateAt(int position) {
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);
        c.add(Calendar.DAY_OF_MONTH, position);
        return c;
    }

    /** Selects date (ignored outside the range); immediate=false scrolls smoothly. */
    public void selectDate(Calendar date, boolean immediate) {
        int position = daysBetween(startDate, startOfDay(date.getTime()));
        if (position < 0 || position >= dayCount) return;
        if (immediate) calendarView.scrollToPosition(position);
        else calendarView.smoothScrollToPosition(position);
        select(position);
    }

    private void select(int position) {
        if (position == selectedPosition) return;
        int old = selectedPosition;
        selectedPosition = position;
        RecyclerView.Adapter<?> adapter = calendarView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(old);
            adapter.notifyItemChanged(position);
        }
        if (calendarListener != null) calendarListener.onDateSelected(getDateAt(position), position);
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static int daysBetween(Date from, Date to) {
        Calendar c = Calendar.getInstance();
        c.setTime(from);
        int days = 0;
        if (!to.before(from)) {
            while (c.getTime().before(to)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                days++;
            }
        } else {
            while (c.getTime().after(to)) {
                c.add(Calendar.DAY_OF_MONTH, -1);
                days--;
            }
        }
        return days;
    }

    private final class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayHolder> {
        private final SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        private final SimpleDateFormat dayNumber = new SimpleDateFormat("dd", Locale.getDefault());
        private final SimpleDateFormat monthName = new SimpleDateFormat("MMM", Locale.getDefault());

        final class DayHolder extends RecyclerView.ViewHolder {
            final TextView top;
            final TextView middle;
            final TextView bottom;

            DayHolder(LinearLayout cell, TextView top, TextView middle, TextView bottom) {
                super(cell);
                this.top = top;
                this.middle = middle;
                this.bottom = bottom;
            }
        }

        @Override
        public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView top = new TextView(parent.getContext());
            TextView middle = new TextView(parent.getContext());
            TextView bottom = new TextView(parent.getContext());
            middle.setTextSize(20f);
            for (TextView t : new TextView[]{top, middle, bottom}) {
                t.setGravity(Gravity.CENTER);
                cell.addView(t);
            }
            return new DayHolder(cell, top, middle, bottom);
        }

        @Override
        public void onBindViewHolder(DayHolder holder, int position) {
            Date date = getDateAt(position).getTime();
            holder.top.setText(dayName.format(date));
            holder.middle.setText(dayNumber.format(date));
            holder.bottom.setText(monthName.format(date));
            boolean selected = position == selectedPosition;
            holder.middle.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            holder.itemView.setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
            // A tap only selects the day and does not scroll it, unlike the library, which also
            // brings the tapped day to the centre.
            holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return dayCount;
        }
    }

    public static class Builder {
        private final View rootView;
        private final int viewId;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        /** The first and last day offered. */
        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The view with viewId is used when it is a HorizontalCalendarView; another ViewGroup gets one added. */
        public HorizontalCalendar build() {
            if (startDate == null || endDate == null) throw new IllegalStateException("range(startDate, endDate) is required");
            View view = rootView.findViewById(viewId);
            HorizontalCalendarView calendarView;
            // The library casts the found view to HorizontalCalendarView, so any other view fails
            // there; this stub also accepts another ViewGroup and adds a calendar to it.
            if (view instanceof HorizontalCalendarView) {
                calendarView = (HorizontalCalendarView) view;
            } else if (view instanceof ViewGroup) {
                calendarView = new HorizontalCalendarView(view.getContext());
                ((ViewGroup) view).addView(calendarView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                throw new IllegalArgumentException("no calendar view with id " + viewId);
            }
            return new HorizontalCalendar(calendarView, startDate.getTime(), endDate.getTime());
        }
    }
}
