package time.instant;

import W6.f;
import W6.h_2;

import Y6.t_2;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instant held as milliseconds together with its chronology.
 */
public abstract class BaseMillisInstant
    extends AbstractInstantValue
    implements Serializable {

    /** The instant in milliseconds. */
    public volatile long millis;
    /** The chronology to use. */
    public volatile W6.a_2 chronology;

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
    public BaseMillisInstant(long instant, h_2 zone) {
        this(instant, t_2.R(zone));
    }

    /**
     * Constructs an instance for the given instant and chronology.
     *
     * @param instant the instant in milliseconds
     * @param chronology the chronology to use
     */
    public BaseMillisInstant(long instant, t_2 chronology) {

        super();
        AtomicReference<Map<String, h_2>> registry = f.a;
        this.chronology = chronology;
        this.millis = instant;
        // Runs after both fields are set because it reads millis and may replace chronology.
        normalizeChronology();
    }

    @Override
    public final W6.a_2 e() {
        return chronology;
    }

    @Override
    public final long w() {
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
            chronology = chronology.J();
        }
    }

}
