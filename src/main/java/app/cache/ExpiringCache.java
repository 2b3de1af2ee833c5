package app.cache;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A small map whose entries expire a given time (counted in the cache's unit) after they were
 * put. Expired entries read as null and are dropped on read.
 */
public final class ExpiringCache {
    public final TimeUnit unit;
    private final Map<Object, Object> values = new HashMap<>();
    private final Map<Object, Long> deadlines = new HashMap<>();

    public ExpiringCache(TimeUnit unit) {
        this.unit = unit;
    }

    /**
     * Putting a key again replaces both its value and its deadline. Deadlines use elapsedRealtime,
     * so they keep counting through deep sleep and ignore wall-clock changes.
     */
    public synchronized void put(Object key, Object value, long duration) {
        values.put(key, value);
        deadlines.put(key, SystemClock.elapsedRealtime() + unit.toMillis(duration));
    }

    public synchronized Object get(Object key) {
        Long deadline = deadlines.get(key);
        if (deadline == null) {
            return null;
        }
        // An entry is expired from its deadline onward, so a duration of 0 reads as null on the
        // next get.
        if (SystemClock.elapsedRealtime() >= deadline) {
            values.remove(key);
            deadlines.remove(key);
            return null;
        }
        return values.get(key);
    }
}
