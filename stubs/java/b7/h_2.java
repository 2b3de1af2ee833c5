// Stands in for Joda-Time's ISODateTimeFormat (R8-renamed): E = the dateTime() formatter,
// b(instant) = print.
package b7;

import W6.q_2;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

public final class h_2 {
    public static final h_2 E = new h_2(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));

    private final DateTimeFormatter format;

    private h_2(DateTimeFormatter format) {
        this.format = format;
    }

    public String b(q_2 instant) {
        return format.format(Instant.ofEpochMilli(instant.w()).atZone(instant.e().m().zone()));
    }
}
