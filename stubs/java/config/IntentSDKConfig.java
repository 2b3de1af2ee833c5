// Stand-in for the PhonePe Intent SDK's stored configuration part (the SDK is not served on Maven
// Central), built by the SDK's ObjectFactory: the preferences that hold the config's validity times.
package config;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;
import model.SdkConfig;

public class IntentSDKConfig extends SdkConfig implements ObjectFactoryInitializationStrategy {
    public IntentSDKConfig() {
        super(ObjectFactory.applicationContext);
    }

    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    @Override
    public void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
    }
}
