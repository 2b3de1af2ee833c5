// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: one analytics event with its properties.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class SdkEvent {
    private final String name;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public SdkEvent(String name) {
        this.name = name;
    }

    public void put(Object value, String key) {
        properties.put(key, value);
    }

    public void addParam(Object value, String key) {
        put(value, key);
    }

    @Override
    public String toString() {
        return name + properties;
    }
}
