package app.dispatch;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

/**
 * Ordered list of `(type, converter)` bindings.
 */
public final class BindingList {
    /**
     * A registered binding: the type it covers and the converter for that type.
     */
    public static final class Binding<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> converter;
        public Binding(Class<T> type, ResourceEncoder<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }

    /**
     * Holds Binding entries in insertion order; the list is raw, so each element read needs a
     * cast.
     */
    public final ArrayList bindings = new ArrayList();
}
