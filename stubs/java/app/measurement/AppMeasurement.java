// Stands in for Play services measurement's internal component host (R8-renamed; not public API) under
// the name messenger/ServiceTask uses: its scheduler and logger, and the check that a part was created.
package app.measurement;

import android.content.Context;

public class AppMeasurement extends MeasurementHub {
    public final StateTracker scheduler;
    public final Logger logger = new Logger();

    public AppMeasurement(Context context, StateTracker scheduler) {
        super(context, scheduler);
        this.scheduler = scheduler;
    }

    public static void ensureInitialized(Object component) {
        checkInitialized(component);
    }
}
