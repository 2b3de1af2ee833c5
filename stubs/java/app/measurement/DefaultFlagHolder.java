// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API): its
// supplier (flags) gives the DefaultFlag that app/measurement/DefaultFlagSupplier reads.
package app.measurement;

import java.util.function.Supplier;

public final class DefaultFlagHolder {
    public static final DefaultFlagHolder INSTANCE = new DefaultFlagHolder();
    private static final DefaultFlag FLAG = new DefaultFlag(true);
    public final Supplier<Object> flags = () -> FLAG;
}
