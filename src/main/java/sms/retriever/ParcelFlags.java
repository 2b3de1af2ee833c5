package sms.retriever;

public final class ParcelFlags {
    // Not a compile-time constant, so reading it runs the static block below.
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // The returned class loader is discarded and has no effect on NO_FLAGS.
        ParcelFlags.class.getClassLoader();
    }
}
