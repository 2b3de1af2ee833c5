// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: makes analytics events and sends them.
package analytics;

import model.SdkEvent;

public class EventReporter {
    public SdkEvent createEvent(String name) {
        return new SdkEvent(name);
    }

    /** There is no analytics endpoint here: events are only logged. */
    public void send(SdkEvent event) {
        SdkLogger.logDebug("EventDebug", "event " + event);
    }
}
