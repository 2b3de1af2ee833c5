// Stands in for Play services measurement's internal scheduler (R8-renamed; not public API), with
// the member app/poultry/ui/ComponentHolder calls: ensureReady() refuses a call made off its worker
// thread.
package app.measurement;

public class ServiceRegistry {
    public final Thread worker;

    public ServiceRegistry(Thread worker) {
        this.worker = worker;
    }

    public void ensureReady() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
