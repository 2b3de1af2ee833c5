// Stands in for Play services measurement's internal component host (R8-renamed; not public API),
// with the members app/poultry/ui/ComponentHolder uses: its scheduler, and the check that a part
// was created.
package app.measurement;

public class ServiceHost {
    public final ServiceRegistry registry;

    public ServiceHost(ServiceRegistry registry) {
        this.registry = registry;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
