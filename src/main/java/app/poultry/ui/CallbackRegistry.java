package app.poultry.ui;

import java.util.LinkedHashSet;

import app.callbacks.RegisteredCallback;

/**
 * Holds either a set of callbacks or a fragment, depending on the constructor.
 */
public final class CallbackRegistry {
    public final Object callbacks;

    public CallbackRegistry() {
        // LinkedHashSet keeps registration order and drops duplicates.
        this.callbacks = new LinkedHashSet<>();
    }

    /**
     * Synchronized so removals from different threads do not interleave; it fails if the holder
     * was built from a fragment.
     */
    public synchronized void unregister(RegisteredCallback callback) {
        ((LinkedHashSet) this.callbacks).remove(callback);
    }

    public CallbackRegistry(RateDashboardFragment fragment) {
        this.callbacks = fragment;
    }
}
