/*
 * Reports a returned bridge intent response as a tracked event, and turns location granularity
 * codes into their names.
 */
package app.bridge;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import event.EventBuilder;
import sdk.FactoryHolder;

import java.util.Iterator;
import java.util.Map;

public final class EventBridge {

    public static final void sendEvent(String result, String response) {

        Pair resultPair = new Pair<>("result", result);
        // A null response becomes an empty string, so both map values are non-null when put into
        // the builder.
        if (response == null) {
            response = "";
        }
        Pair responsePair = new Pair<>("response", response);
        Map eventMap = MapsKt.mapOf(
                new Pair[]{
                        resultPair, responsePair
                }
        );
        // Any exception from the factory lookup, event creation or dispatch is logged under
        // EventDebug and not rethrown, so callers of sendEvent never receive it.
        try {
            EventTracker eventTracker = FactoryHolder.getFactory()
                    .getService(EventTracker.class);
            EventBuilder eventBuilder =
                    eventTracker.createEvent("BRIDGE_INVOKE_APP_INTENT_RESPONSE_RETURNED");
            Iterator iterator = eventMap.entrySet().iterator();
            while (iterator.hasNext()){
                Map.Entry entry = (Map.Entry) iterator.next();
                String string = (String) entry.getKey();
                // The builder takes the value first and the key name second, e.g. put(result,
                // "result").
                eventBuilder.put(entry.getValue(), string);
            }
            eventTracker.dispatch(eventBuilder);
        } catch (Exception exception) {
            AppPreferences.logError(exception, "EventDebug", "error in send event");
        }

    }

    /**
     * Maps 0, 1 and 2 to names, e.g. 2 gives GRANULARITY_FINE; any other value falls out of the
     * switch and throws IllegalArgumentException.
     */
    public static String granularityName (int granularity) {
        switch (granularity) {
            case 0:
                return "GRANULARITY_PERMISSION_LEVEL";
            case 1:
                return "GRANULARITY_COARSE";
            case 2:
                return "GRANULARITY_FINE";
            default:
        }
        throw new IllegalArgumentException();
    }
}
