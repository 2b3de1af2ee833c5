// Stands in for Joda-Time's DateTime (R8-renamed): milliseconds in the ISO chronology of a zone.
package W6;

import time.instant.BaseMillisInstant;

public final class b_2 extends BaseMillisInstant {
    public b_2(long millis, h_2 zone) {
        super(millis, zone);
    }
}
