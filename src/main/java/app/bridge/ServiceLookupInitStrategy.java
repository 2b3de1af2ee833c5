/*
 * On init, looks up the EventTracker service from the factory and keeps no reference to it;
 * caching of the strategy is allowed.
 */
package app.bridge;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;

public final class ServiceLookupInitStrategy implements ObjectFactoryInitializationStrategy {

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    @Override
    public final void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        EventTracker service = objectFactory.getService(EventTracker.class);
    }
}
