package time.instant;

import b7.h_2;

public abstract class AbstractInstantValue extends AbstractInstant {
    /**
     * Formats the same way as AbstractInstant, but final here.
     */
    @Override
    public final String toString() {
        return h_2.E.b(this);
    }
}
