// Stand-in for the PhonePe Intent SDK's config API part (the SDK is not served on Maven Central),
// built by the SDK's ObjectFactory: sends a config request with the given headers through the SDK's
// HTTP request and hands the response to the request's callback.
package network;

import android.content.Context;

import app.network.HttpRequest;
import app.network.NetworkClient;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import factory.ObjectFactory;

import java.util.Map;

public class ConfigApi implements ObjectFactoryInitializationStrategy {
    public Context sdkContext = ObjectFactory.applicationContext;
    private ObjectFactory objectFactory;

    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    @Override
    public void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        this.objectFactory = objectFactory;
    }

    public void execute(Map<String, String> headers, ConfigRequest request) {
        ObjectFactory.InitCallback params = new ObjectFactory.InitCallback();
        params.put("url", request.url);
        params.put("isPost", false);
        params.put("headers", headers);
        NetworkClient.NetworkResponse response = objectFactory.create(HttpRequest.class, params).execute();
        request.callback.onResponse(response.success, response.message);
    }
}
