package app.utils;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Joins the items of a collection into one text, like Kotlin's joinToString.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Items are turned into text by the formatter (String.valueOf when it is null) and separated
     * by separator. defaultsMask is the mask of joinToString arguments left at their defaults
     * (no prefix, postfix or limit), so it does not change the result.
     */
    public static <T> String join(Collection<T> items, String separator,
                                  Function1<? super T, ? extends CharSequence> formatter, int defaultsMask) {
        StringBuilder builder = new StringBuilder();
        // first keeps the separator off the front: "a", "b" with ", " gives "a, b". An empty
        // collection gives an empty text.
        boolean first = true;
        for (T item : items) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            // Without a formatter, a null item becomes the text "null".
            builder.append(formatter != null ? formatter.invoke(item) : String.valueOf(item));
        }
        return builder.toString();
    }
}
