// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: makes analytics events and keeps the ones sent.
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.SdkEvent;

public class EventReporter {
    private final List<SdkEvent> sent = Collections.synchronizedList(new ArrayList<>());

    public SdkEvent createEvent(String name) {
        return new SdkEvent(name);
    }

    /** There is no analytics endpoint here: events are logged and kept in memory. */
    public void send(SdkEvent event) {
        sent.add(event);
        SdkLogger.logDebug("EventDebug", "event " + event);
    }

    public List<SdkEvent> getSentEvents() {
        return new ArrayList<>(sent);
    }
}
