// Stand-in for an R8-renamed internal type of a library that is not served (firebase-auth), which the
// merged app/log/LogcatSink names: add(name, element) collects the elements handed to it, by name,
// in order.
package app.log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ElementCollector {
    public final Map<String, List<Element>> elements = new LinkedHashMap<>();

    public void add(String name, Element element) {
        List<Element> list = elements.get(name);
        if (list == null) {
            list = new ArrayList<>();
            elements.put(name, list);
        }
        list.add(element);
    }
}
