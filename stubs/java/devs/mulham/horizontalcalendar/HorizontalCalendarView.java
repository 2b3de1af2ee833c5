// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar 1.3.x (not served on Maven Central): HorizontalCalendarView.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The horizontally scrolling strip of day cells. */
public class HorizontalCalendarView extends RecyclerView {
    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
