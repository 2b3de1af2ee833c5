// Stand-in for the PhonePe Intent SDK's analytics event (R8-renamed; the SDK is not served on Maven
// Central) under the name app/bridge/EventBridge uses: the same event as model.SdkEvent.
package event;

import model.SdkEvent;

public class EventBuilder extends SdkEvent {
    public EventBuilder(String name) {
        super(name);
    }
}
