// Stand-in for the PhonePe Intent SDK's provider of its ObjectFactory (the SDK is not served on Maven
// Central), as phonepe/PhonePeSdkHelper reaches it: the SDK's one factory.
package core;

import factory.ObjectFactory;
import sdk.FactoryHolder;

public final class ObjectFactoryProvider {
    private ObjectFactoryProvider() {
    }

    public static ObjectFactory get() {
        return FactoryHolder.getFactory();
    }
}
