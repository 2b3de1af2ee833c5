/*
 * A read-only pair of one user agent and the dates it was used.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
