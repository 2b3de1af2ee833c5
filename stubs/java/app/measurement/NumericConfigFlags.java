// Stands in for an R8-renamed Play services measurement flag holder (internal; not public API) that
// app/measurement's config suppliers read: get() gives the numeric flag values, fixed here as no
// remote config is fetched.
package app.measurement;

public final class NumericConfigFlags {
    public static final NumericConfigFlags INSTANCE = new NumericConfigFlags();

    public NumericConfigFlags get() {
        return this;
    }

    public long index() {
        return 0L;
    }

    public long value() {
        return 100L;
    }

    public long size() {
        return 1024L;
    }
}
