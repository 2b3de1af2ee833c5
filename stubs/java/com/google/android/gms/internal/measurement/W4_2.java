// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API): its
// supplier (a) gives the X4_2 flag set that app/measurement's config suppliers read.
package com.google.android.gms.internal.measurement;

public final class W4_2 {
    public static final W4_2 b = new W4_2();
    public final Supplier a = new Supplier(new X4_2(true, true, true));

    /** Hands out the one value it was made with. */
    public static final class Supplier {
        private final Object value;

        public Supplier(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
