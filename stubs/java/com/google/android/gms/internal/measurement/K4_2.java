// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API) that
// app/measurement's config suppliers read: a() gives the numeric flag values, fixed here as no
// remote config is fetched.
package com.google.android.gms.internal.measurement;

public final class K4_2 {
    public static final K4_2 b = new K4_2();

    public K4_2 a() {
        return this;
    }

    public long r() {
        return 0L;
    }

    public long s() {
        return 100L;
    }

    public long u() {
        return 1024L;
    }
}
