// Stands in for Play services measurement's internal engine (R8-renamed; not public API) as
// app/measurement's tasks use it: the metadata of the apps it measures and its store, where a
// conditional property is set (replacing one of the same name) or cleared.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementEngine {
    public final LocalStore store = new LocalStore();
    public final Map<String, AppMetadata> apps = new HashMap<>();
    public final ServiceRegistry registry;

    public MeasurementEngine(ServiceRegistry registry) {
        this.registry = registry;
    }

    public void ensureReady() {
        registry.ensureReady();
    }

    public static void checkInitialized(LocalStore store) {
        ServiceHost.checkInitialized(store);
    }

    public AppMetadata buildAppMetadata(String appId) {
        return apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        synchronized (store) {
            store.remove(property.appId, property.property.name);
            store.properties.add(property);
        }
    }

    public void clearConditionalProperty(ConditionalProperty property, AppMetadata metadata) {
        store.remove(property.appId, property.property.name);
    }
}
