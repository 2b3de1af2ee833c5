// Stands in for an R8-renamed Play services measurement flag set (internal; not public API) that
// app/measurement/DefaultFlagSupplier reads: whether the default flag is on.
package app.measurement;

public class DefaultFlag {
    private final boolean enabled;

    public DefaultFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled() {
        return enabled;
    }
}
