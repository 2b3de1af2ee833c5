// Stands in for Play services measurement's internal service client (R8-renamed; not public API) as
// app/measurement's tasks use it: the host, the bound service (null while not connected) and the
// time of its last use.
package app.measurement;

import android.os.RemoteException;

public class ServiceClient {
    public final Object host;
    public MeasurementServiceApi service;
    public long lastActivity;

    public ServiceClient(Object host) {
        this.host = host;
    }

    public void recordActivity() {
        lastActivity = System.currentTimeMillis();
    }

    public void sendConditionalProperty(ConditionalProperty property) {
        MeasurementLog log = ((MeasurementHub) host).log;
        if (service == null) {
            log.error.log("Failed to send conditional property to service");
            return;
        }
        try {
            service.setConditionalProperty(property);
            recordActivity();
        } catch (RemoteException e) {
            log.error.logWithArg(e, "Failed to send conditional property to the service");
        }
    }
}
