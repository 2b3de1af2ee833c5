// Stand-in for the PhonePe Intent SDK's app configuration part (R8-renamed; the SDK is not served on
// Maven Central), which app/bridge/ContextInitStrategy asks the SDK's ObjectFactory for.
package app.bridge;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;

public class AppConfig implements ObjectFactoryInitializationStrategy {
    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    @Override
    public void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
    }
}
