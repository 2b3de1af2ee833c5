package time.instant;

import org.joda.time.DateTimeZone;

import org.joda.time.chrono.ISOChronology;

import java.io.Serializable;

/**
 * Instant held as milliseconds together with its chronology.
 */
public abstract class BaseMillisInstant
    extends AbstractInstantValue
    implements Serializable {

    /** The instant in milliseconds. */
    public volatile long millis;
    /** The chronology to use. */
    public volatile org.joda.time.Chronology chronology;

    /**
     * Leaves millis at 0 and chronology null until they are assigned.
     */
    public BaseMillisInstant() {
    }

    /**
     * Constructs an instance for the given instant, using the chronology
     * obtained for the given zone.
     *
     * @param instant the instant in milliseconds
     * @param zone the zone to use
     */
    public BaseMillisInstant(long instant, DateTimeZone zone) {
        this(instant, ISOChronology.getInstance(zone));
    }

    /**
     * Constructs an instance for the given instant and chronology.
     *
     * @param instant the instant in milliseconds
     * @param chronology the chronology to use
     */
    public BaseMillisInstant(long instant, ISOChronology chronology) {

        super();
        this.chronology = chronology;
        this.millis = instant;
        // Runs after both fields are set because it reads millis and may replace chronology.
        normalizeChronology();
    }

    @Override
    public final org.joda.time.Chronology getChronology() {
        return chronology;
    }

    @Override
    public final long getMillis() {
        return millis;
    }

    /**
     * Normalizes the chronology when the instant is {@link Long#MIN_VALUE}
     * or {@link Long#MAX_VALUE}.
     */
    public final void normalizeChronology() {
        // The fields are public, and assigning millis directly skips this step, so call it after
        // such a write.
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.withUTC();
        }
    }

}
