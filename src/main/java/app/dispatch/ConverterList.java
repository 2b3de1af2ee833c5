package app.dispatch;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;

/**
 * Lock-guarded ordered list of `(type, converter)` pairs, searched linearly in registration order.
 */
public final class ConverterList {
    /**
     * One registered converter and the type it is registered for.
     */
    public static final class ConverterEntry<T> {
        public final Class<T> type;
        public final Encoder<T> converter;

        public ConverterEntry(Class<T> type, Encoder<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    public final ArrayList converters = new ArrayList();

    /**
     * Returns the converter of the first entry whose `type` is a supertype of `type`, or `null` if
     * no entry matches.
     *
     * @param <Z> requested type.
     * @param type class to look up.
     */
    @SuppressWarnings("unchecked")
    public final synchronized <Z> Encoder<Z> findConverter(Class<Z> type) {
        // First match wins, so a broad type registered early shadows narrower types registered
        // later.
        for (int i = 0, size = converters.size(); i < size; i++) {
            ConverterEntry<?> entry = (ConverterEntry<?>) converters.get(i);
            // Matches when the entry type equals the requested type or is a supertype of it; for
            // example, an Object entry matches every request.
            if (entry.type.isAssignableFrom(type)) {
                return (Encoder<Z>) entry.converter;
            }
        }
        return null;
    }
}
