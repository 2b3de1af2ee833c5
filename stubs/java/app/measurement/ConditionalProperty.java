// Stands in for Play services measurement's internal conditional user property (R8-renamed; not public
// API), as app/measurement/ConditionalPropertyCreator and TaskRunner build it: a user property set
// when its trigger event comes, with the events logged when it is set, times out or expires.
package app.measurement;

public class ConditionalProperty {
    public final String appId;
    public final String origin;
    public final UserAttribute property;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParams timedOutEvent;
    public final long triggerTimeout;
    public final EventParams triggeredEvent;
    public final long timeToLive;
    public final EventParams expiredEvent;

    public ConditionalProperty(String appId, String origin, UserAttribute property, long creationTimestamp,
            boolean active, String triggerEventName, EventParams timedOutEvent, long triggerTimeout,
            EventParams triggeredEvent, long timeToLive, EventParams expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
