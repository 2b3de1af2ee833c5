// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API): its
// supplier (a) gives the g5_2 flag set that app/measurement/DefaultFlagSupplier reads.
package com.google.android.gms.internal.measurement;

public final class f5_2 {
    public static final f5_2 b = new f5_2();
    public final W4_2.Supplier a = new W4_2.Supplier(new g5_2(true));
}
