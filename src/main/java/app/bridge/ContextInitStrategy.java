/*
 * Captures the factory, its static application context and its AppConfig service when init is
 * called, and allows the strategy to be cached. getContext returns the stored context, reloading
 * it from the factory's static field while it is still null.
 */
package app.bridge;

import android.content.Context;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;

public class ContextInitStrategy implements ObjectFactoryInitializationStrategy {

    public Context context;

    public AppConfig appConfig;

    public ObjectFactory factory;

    public final Context getContext() {
        if (context == null) {
            // Throws NullPointerException if init has not yet set factory, so the static context
            // is read only after init has run.
            factory.getClass();
            context = ObjectFactory.applicationContext;
        }
        return context;
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    @Override
    public final void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        context = ObjectFactory.applicationContext;
        appConfig = objectFactory.getService(AppConfig.class);
        this.factory = objectFactory;
    }
}
