// Stands in for an R8-renamed Play services measurement flag set (internal; not public API) that
// app/measurement's config suppliers read: three on/off flag values, as W4_2 supplies them.
package com.google.android.gms.internal.measurement;

public class X4_2 {
    private final boolean flagB;
    private final boolean flagC;
    private final boolean flagE;

    public X4_2(boolean flagB, boolean flagC, boolean flagE) {
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagE = flagE;
    }

    public boolean b() {
        return flagB;
    }

    public boolean c() {
        return flagC;
    }

    public boolean e() {
        return flagE;
    }
}
