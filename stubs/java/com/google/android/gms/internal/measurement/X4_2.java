// Stands in for an R8-renamed Play services measurement flag set (internal; not public API) that
// app/measurement's config suppliers read: whether each config feature is on (the library's defaults).
package com.google.android.gms.internal.measurement;

public class X4_2 {
    private final boolean indexed;
    private final boolean valued;
    private final boolean sized;

    public X4_2(boolean indexed, boolean valued, boolean sized) {
        this.indexed = indexed;
        this.valued = valued;
        this.sized = sized;
    }

    public boolean b() {
        return indexed;
    }

    public boolean c() {
        return valued;
    }

    public boolean e() {
        return sized;
    }
}
