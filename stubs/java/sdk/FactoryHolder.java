// Stand-in for the PhonePe Intent SDK's holder of its one ObjectFactory (the SDK is not served on
// Maven Central), as app/bridge/EventBridge reaches it.
package sdk;

import factory.ObjectFactory;

public final class FactoryHolder {
    private static ObjectFactory factory;

    private FactoryHolder() {
    }

    public static synchronized ObjectFactory getFactory() {
        if (factory == null) {
            factory = new ObjectFactory();
        }
        return factory;
    }
}
