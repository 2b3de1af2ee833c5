// Stand-in for the PhonePe Intent SDK's analytics manager under the name phonepe/PhonePeSdkHelper
// imports (the SDK is not served on Maven Central): makes events and sends them (logged locally).
package util;

import analytics.EventReporter;

import model.SdkEvent;

public class AnalyticsManager extends EventReporter {
    public void sendEvent(SdkEvent event) {
        send(event);
    }
}
