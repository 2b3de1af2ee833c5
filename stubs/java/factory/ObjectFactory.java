// Stand-in for the PhonePe Intent SDK's ObjectFactory (the SDK is not served on Maven Central), with
// the members app/bridge, app/network and phonepe use: it builds the SDK's parts, hands each its
// parameters, and keeps those that allow caching; getMetaData reads the app's manifest meta-data.
package factory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.util.HashMap;
import java.util.Map;

public class ObjectFactory {
    public static Context applicationContext;
    private final Map<Class<?>, Object> cache = new HashMap<>();

    /** The parameters a part is built with. */
    public static class InitCallback extends HashMap<String, Object> {
    }

    /** The application's manifest meta-data value under key, or null. */
    public static Object getMetaData(String key) {
        try {
            Bundle metaData = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public <T> T get(Class<T> type) {
        return getService(type);
    }

    public synchronized <T> T getService(Class<T> type) {
        Object cached = cache.get(type);
        if (cached != null) {
            return type.cast(cached);
        }
        T service = create(type, new InitCallback());
        if (service instanceof ObjectFactoryInitializationStrategy
                && ((ObjectFactoryInitializationStrategy) service).isCachingAllowed()) {
            cache.put(type, service);
        }
        return service;
    }

    public <T> T create(Class<T> type, InitCallback params) {
        T instance;
        try {
            instance = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
        if (instance instanceof ObjectFactoryInitializationStrategy) {
            ((ObjectFactoryInitializationStrategy) instance).init(this, params);
        }
        return instance;
    }
}
