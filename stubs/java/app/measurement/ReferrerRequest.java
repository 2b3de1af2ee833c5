// Stands in for Play services measurement's internal install-referrer request (R8-renamed; not public
// API) that messenger/ServiceTask runs: the package asked about and the measurement it reports to.
package app.measurement;

public class ReferrerRequest {
    public final Provider provider;
    public final String packageName;

    public ReferrerRequest(AppMeasurement measurement, String packageName) {
        this.provider = new Provider(measurement);
        this.packageName = packageName;
    }

    /** The measurement that asked. */
    public static final class Provider {
        public final AppMeasurement measurement;

        Provider(AppMeasurement measurement) {
            this.measurement = measurement;
        }
    }
}
