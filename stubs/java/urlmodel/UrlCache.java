// Stands in for Glide's ModelCache (its fields are private there) with the members
// app/stream/HttpUrlLoader uses: a memory cache of models keyed by TempKey, and the key pool.
package urlmodel;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class UrlCache<A, B> {
    public final LruCache<TempKey, B> memoryCache = new LruCache<>(250);

    public static final class TempKey {
        /** Keys handed back after use, taken again by of(). */
        public static final ArrayDeque<TempKey> QUEUE = new ArrayDeque<>();
        private Object model;

        public static TempKey of(Object model) {
            TempKey key;
            synchronized (QUEUE) {
                key = QUEUE.poll();
            }
            if (key == null) {
                key = new TempKey();
            }
            key.model = model;
            return key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TempKey && ((TempKey) o).model.equals(model);
        }

        @Override
        public int hashCode() {
            return model.hashCode();
        }
    }
}
