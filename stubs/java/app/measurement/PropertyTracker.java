// Stands in for Play services measurement's internal property part (R8-renamed; not public API) that
// app/measurement/TaskRunner uses: its host, and checks that it runs on the host's worker thread and
// was set up.
package app.measurement;

public class PropertyTracker {
    public final ServiceHost host;
    public boolean initialized;

    public PropertyTracker(ServiceHost host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        host.registry.ensureReady();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
