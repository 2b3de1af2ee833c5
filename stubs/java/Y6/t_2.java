// Stands in for Joda-Time's ISOChronology (R8-renamed): one per zone, R(zone) = getInstance,
// J() = withUTC.
package Y6;

import W6.a_2;
import W6.c_2;
import W6.e_2;
import W6.h_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class t_2 extends a_2 {
    private static final Map<h_2, t_2> BY_ZONE = new ConcurrentHashMap<>();
    private static final c_2 YEAR = new c_2(e_2.YEAR);
    private static final c_2 MONTH = new c_2(e_2.MONTH_OF_YEAR);
    private static final c_2 DAY = new c_2(e_2.DAY_OF_MONTH);

    private final h_2 zone;

    private t_2(h_2 zone) {
        this.zone = zone;
    }

    public static t_2 R(h_2 zone) {
        return BY_ZONE.computeIfAbsent(zone, t_2::new);
    }

    @Override
    public c_2 L() {
        return YEAR;
    }

    @Override
    public c_2 y() {
        return MONTH;
    }

    @Override
    public c_2 e() {
        return DAY;
    }

    @Override
    public h_2 m() {
        return zone;
    }

    @Override
    public a_2 J() {
        return R(h_2.UTC);
    }
}
