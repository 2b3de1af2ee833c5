// Stand-in for the PhonePe Intent SDK's analytics tracker (R8-renamed; the SDK is not served on Maven
// Central), with the members app/bridge uses. There is no PhonePe analytics service here: the events
// dispatched are kept, in order.
package app.bridge;

import app.network.NetworkClient;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import event.EventBuilder;
import factory.ObjectFactory;

import java.util.ArrayList;
import java.util.List;

public class EventTracker implements ObjectFactoryInitializationStrategy {
    public NetworkClient networkClient;
    public final List<EventBuilder> dispatched = new ArrayList<>();

    @Override
    public boolean isCachingAllowed() {
        return true;
    }

    @Override
    public void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        networkClient = objectFactory.getService(NetworkClient.class);
    }

    public EventBuilder createEvent(String name) {
        return new EventBuilder(name);
    }

    public synchronized void dispatch(EventBuilder event) {
        dispatched.add(event);
    }
}
