// Stands in for Joda-Time's LocalDate (R8-renamed): a day as local milliseconds (a) in a UTC
// chronology (b); year, month and day are read from them.
package W6;

import time.instant.AbstractPartial;

public class n_2 extends AbstractPartial {
    private static final long DAY = 86_400_000L;

    public final long a;
    public final a_2 b;

    public n_2(long localMillis, a_2 chronology) {
        this.a = Math.floorDiv(localMillis, DAY) * DAY;
        this.b = chronology.J();
    }

    @Override
    public int H(int index) {
        return ((e_2.a_2) l(index)).get(a);
    }

    @Override
    public a_2 e() {
        return b;
    }

    @Override
    public int compareTo(Object other) {
        return Long.compare(a, ((n_2) other).a);
    }
}
