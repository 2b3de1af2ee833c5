/*
 * Sends POST requests as RequestTask instances on a thread pool. The executor and the object
 * container are set only in init, so init must run before request. NetworkResponse is the result
 * type that RequestTask passes to its callback.
 */
package app.network;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import app.bridge.ThreadPoolInitStrategy;
import factory.ObjectFactory;

public final class NetworkClient implements ObjectFactoryInitializationStrategy {
    public ThreadPoolExecutor executor;
    public ObjectFactory container;

    @Override
    public void init(ObjectFactory container, ObjectFactory.InitCallback params) {
        this.container = container;
        ThreadPoolInitStrategy threadPoolStrategy = container.getService(ThreadPoolInitStrategy.class);
        // The executor comes from the container's ThreadPoolInitStrategy service, so that service
        // must be available when init runs.
        this.executor = threadPoolStrategy.executor;
    }

    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    /**
     * RequestTask.onPostExecute uses success to choose the callback method, passes statusCode only
     * to onError, and passes message to either one.
     */
    public static final class NetworkResponse implements ObjectFactoryInitializationStrategy {
        public boolean success;
        public int statusCode;
        public String message;

        @Override
        public void init(ObjectFactory container, ObjectFactory.InitCallback params) {
        }

        @Override
        public boolean isCachingAllowed() {
            return false;
        }
    }

    /**
     * Requests made here are always POST with caching off. The callback may be null, in which case
     * the result is dropped.
     */
    public final void request(String url, Map<String, String> headers, String body, NetworkCallback callback) {
        new RequestTask(this, url, true, false, headers, body, callback)
                .executeOnExecutor(executor);
    }
}
