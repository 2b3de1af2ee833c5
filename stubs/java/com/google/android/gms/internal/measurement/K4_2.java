// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API) that
// app/measurement's config suppliers read: the library's default numeric config values.
package com.google.android.gms.internal.measurement;

public final class K4_2 {
    public static final K4_2 b = new K4_2();

    public K4_2 a() {
        return this;
    }

    /** Index of the config entry in use. */
    public long r() {
        return 0L;
    }

    /** Largest number of config entries kept. */
    public long s() {
        return 100L;
    }

    /** Largest size of one config entry, in bytes. */
    public long u() {
        return 1024L;
    }
}
