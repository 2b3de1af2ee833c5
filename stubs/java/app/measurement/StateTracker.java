// Stands in for Play services measurement's internal scheduler (R8-renamed; not public API) under the
// name messenger/ServiceTask uses: checkOnThread() refuses a call made off its worker thread.
package app.measurement;

public class StateTracker extends ServiceRegistry {
    public StateTracker(Thread worker) {
        super(worker);
    }

    public void checkOnThread() {
        ensureReady();
    }
}
