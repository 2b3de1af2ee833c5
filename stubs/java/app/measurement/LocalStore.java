// Stands in for Play services measurement's internal database (R8-renamed; not public API) as
// app/measurement's tasks use it: the conditional properties kept per app, found by app id, origin
// (empty for any) and property-name prefix.
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalStore {
    public final List<ConditionalProperty> properties = new ArrayList<>();

    public synchronized List<ConditionalProperty> query(String appId, String origin, String namePrefix) {
        List<ConditionalProperty> found = new ArrayList<>();
        for (ConditionalProperty property : properties) {
            if (property.appId.equals(appId)
                    && (TextUtils.isEmpty(origin) || origin.equals(property.origin))
                    && (namePrefix == null || property.property.name.startsWith(namePrefix))) {
                found.add(property);
            }
        }
        return found;
    }

    public synchronized void remove(String appId, String name) {
        for (int i = properties.size() - 1; i >= 0; i--) {
            ConditionalProperty property = properties.get(i);
            if (property.appId.equals(appId) && property.property.name.equals(name)) {
                properties.remove(i);
            }
        }
    }
}
