/*
 * Pins toString to the ISO date-time format and marks it final for every subclass.
 */
package time.instant;

import org.joda.time.format.ISODateTimeFormat;

public abstract class AbstractInstantValue extends AbstractInstant {
    @Override
    public final String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }
}
