// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: the SDK's object factory (one instance per class).
package locator;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<Class<?>, Object> objects = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /** The shared instance of type, made with its no-argument constructor on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object existing = objects.get(type);
        if (existing == null) {
            try {
                existing = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            objects.put(type, existing);
        }
        return (T) existing;
    }
}
