// Stands in for Joda-Time's DateTimeFieldType (R8-renamed): a_2 is a standard type, L its ordinal;
// values are read with java.time.
package W6;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;

public abstract class e_2 {
    public static final a_2 YEAR = new a_2(5, ChronoField.YEAR);
    public static final a_2 MONTH_OF_YEAR = new a_2(7, ChronoField.MONTH_OF_YEAR);
    public static final a_2 DAY_OF_MONTH = new a_2(8, ChronoField.DAY_OF_MONTH);

    public static final class a_2 extends e_2 {
        public final byte L;
        private final ChronoField field;

        a_2(int ordinal, ChronoField field) {
            this.L = (byte) ordinal;
            this.field = field;
        }

        /** This field's value at the given local milliseconds. */
        public int get(long localMillis) {
            return LocalDateTime.ofEpochSecond(Math.floorDiv(localMillis, 1000L), 0, ZoneOffset.UTC).get(field);
        }
    }
}
