// Stands in for Play services measurement's internal event listener (R8-renamed; not public API) that
// app/measurement/EventListenerBridge implements.
package app.measurement;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
