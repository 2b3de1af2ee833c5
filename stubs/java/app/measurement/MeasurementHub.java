// Stands in for Play services measurement's internal component host (R8-renamed; not public API) as
// app/measurement's tasks use it: the app context, whether measurement is on, the logger, the
// utilities and the client of the measurement service.
package app.measurement;

import android.content.Context;

public class MeasurementHub extends ServiceHost {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementUtils utils = new MeasurementUtils(log);
    public final ServiceClient serviceClient = new ServiceClient(this);
    public boolean enabled;

    public MeasurementHub(Context context, ServiceRegistry registry) {
        super(registry);
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceClient getServiceProxy() {
        return serviceClient;
    }

    public static void checkNotNull(Object component) {
        checkInitialized(component);
    }
}
