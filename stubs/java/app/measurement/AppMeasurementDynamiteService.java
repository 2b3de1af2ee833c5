// Stands in for the served com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
// where app/measurement/EventListenerBridge reaches its private, R8-renamed hub: null until the
// service is initialized.
package app.measurement;

public class AppMeasurementDynamiteService {
    public MeasurementHub hub;
}
