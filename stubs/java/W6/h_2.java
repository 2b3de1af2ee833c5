// Stands in for Joda-Time's DateTimeZone (R8-renamed): a java.time zone.
package W6;

import java.time.ZoneId;
import java.time.ZoneOffset;

public record h_2(ZoneId zone) {
    public static final h_2 UTC = new h_2(ZoneOffset.UTC);
}
