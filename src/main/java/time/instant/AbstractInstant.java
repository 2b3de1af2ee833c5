/*
 * Base for Joda instants, supplying conversion, equality, hashing, ISO text and ordering from
 * getMillis and getChronology. Equality and hashing use both the millis and the chronology.
 * Ordering uses the millis alone, so compareTo can return 0 for two instants that are not equal.
 */
package time.instant;

import org.joda.time.Instant;
import org.joda.time.ReadableInstant;

import org.joda.time.format.ISODateTimeFormat;

public abstract class AbstractInstant implements ReadableInstant {
    /**
     * Casts this to BaseMillisInstant, so a subclass outside that hierarchy fails with
     * ClassCastException.
     */
    public org.joda.time.DateTime toDateTime() {
        BaseMillisInstant instant = (BaseMillisInstant) this;
        return new org.joda.time.DateTime(instant.getMillis(), instant.getChronology().getZone());
    }

    @Override
    public Instant toInstant() {
        return new Instant(getMillis());
    }

    @Override
    public final boolean equals(Object instant) {
        if (this == instant) {
            return true;
        }
        if (!(instant instanceof ReadableInstant)) {
            return false;
        }
        ReadableInstant other = (ReadableInstant) instant;
        return getMillis() == other.getMillis() && java.util.Objects.equals(getChronology(), other.getChronology());
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit millis into an int by XOR of its high and low halves. For example,
        // 2^32+5 gives 1 XOR 5 = 4. The chronology must be non-null here.
        return getChronology().hashCode() + (((int) (getMillis() ^ (getMillis() >>> 32))));
    }

    @Override
    public String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }

    @Override
    public final int compareTo(ReadableInstant other) {
        if (this == other) {
            return 0;
        }
        long otherMillis = other.getMillis();
        long millis = getMillis();
        if (millis == otherMillis) {
            return 0;
        }
        // Ignores chronology, so this ordering is coarser than equals.
        if (millis < otherMillis) {
            return -1;
        }
        return 1;
    }
}
