// Stand-in for the PhonePe Intent SDK's ObjectFactoryInitializationStrategy (the SDK is not served on
// Maven Central): a part that the SDK's ObjectFactory builds, hands itself to, and may keep.
package com.phonepe.intent.sdk.core;

import factory.ObjectFactory;

public interface ObjectFactoryInitializationStrategy {
    boolean isCachingAllowed();

    void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback);
}
