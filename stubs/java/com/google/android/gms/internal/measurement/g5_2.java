// Stands in for an R8-renamed Play services measurement flag set (internal; not public API) that
// app/measurement/DefaultFlagSupplier reads: whether the default flag is on.
package com.google.android.gms.internal.measurement;

public class g5_2 {
    private final boolean enabled;

    public g5_2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean b() {
        return enabled;
    }
}
