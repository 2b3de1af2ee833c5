// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API): its
// supplier (flags) gives the ConfigFlags that app/measurement's config suppliers read.
package app.measurement;

import java.util.function.Supplier;

public final class ConfigFlagHolder {
    public static final ConfigFlagHolder INSTANCE = new ConfigFlagHolder();
    private static final ConfigFlags FLAGS = new ConfigFlags(true, true, true);
    public final Supplier<Object> flags = () -> FLAGS;
}
