// Stand-in for the PhonePe Intent SDK's analytics event (R8-renamed; the SDK is not served on Maven
// Central): a named event and its values, as app/bridge/EventBridge fills it.
package event;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBuilder {
    public final String name;
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventBuilder(String name) {
        this.name = name;
    }

    public void put(Object value, String key) {
        values.put(key, value);
    }
}
