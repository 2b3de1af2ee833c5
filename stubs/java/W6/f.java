// Stands in for Joda-Time's DateTimeUtils (R8-renamed): a = the default zone names.
package W6;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class f {
    public static final AtomicReference<Map<String, h_2>> a = new AtomicReference<>(Map.of("UTC", h_2.UTC));
}
