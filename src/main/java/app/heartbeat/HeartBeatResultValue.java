/*
 * Immutable value form of HeartBeatResult. equals accepts any HeartBeatResult with the same agent
 * and dates, and hashCode mixes both fields, so equal values hash alike.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultValue extends HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResultValue(String userAgent, ArrayList usedDates) {
        // Only userAgent is checked; a null usedDates is stored and makes equals and hashCode
        // throw.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            // Compared by content, so a result from another HeartBeatResult subclass with the same
            // agent and dates counts as equal.
            return this.userAgent.equals(heartBeatResult.getUserAgent()) && this.usedDates.equals(heartBeatResult.getUsedDates());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The agent's hash is XORed with 1000003 and multiplied by it, then XORed with the dates'
        // hash; int overflow simply wraps.
        return this.usedDates.hashCode() ^ ((this.userAgent.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        sb.append(this.usedDates);
        sb.append("}");
        return sb.toString();
    }
}
