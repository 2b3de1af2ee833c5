/*
 * Keeps subscriptions in per-name lists and finds which output types can be produced from a given
 * input type. listenersFor registers a name on first request and returns its list for callers to
 * fill. findMatches walks the names in that first-request order. Both methods lock the bus
 * instance.
 */
package app.dispatch;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Subscriptions grouped by name; names keep the order in which they were first requested.
 */
public final class EventBus {
    public final ArrayList names = new ArrayList();
    public final HashMap listenersByName = new HashMap();

    /**
     * Returns the stored list itself, not a copy, so subscriptions a caller adds are seen by
     * findMatches; repeated calls with one name return the same list.
     */
    public final synchronized List<Subscription<?, ?>> listenersFor(String name) {
        if (!names.contains(name)) {
            names.add(name);
        }
        List list = (List) listenersByName.get(name);
        if (list == null) {
            list = new ArrayList();
            listenersByName.put(name, list);
        }
        return list;
    }

    /**
     * Collects, in name order and without duplicates, the output types of subscriptions that accept
     * `inputType` and produce a subtype of `outputType`.
     */
    @SuppressWarnings("unchecked")
    public final synchronized ArrayList findMatches(final Class inputType,
            final Class outputType) {
        ArrayList matches = new ArrayList();

        for (final Iterator namesIter = names.iterator(); namesIter.hasNext(); ) {
            final String name = (String) namesIter.next();
            final List subscriptions = (List) listenersByName.get(name);
            // A name with no list is skipped instead of failing.
            if (subscriptions == null) {
                continue;
            }
            for (final Iterator subsIter = subscriptions.iterator(); subsIter.hasNext(); ) {
                final Subscription<?, ?> sub = (Subscription<?, ?>) subsIter.next();
                // Example: a subscription from Object to String matches a query of Integer and
                // CharSequence, since Object accepts an Integer and String is a CharSequence.
                final boolean inputMatches = sub.inputType.isAssignableFrom(inputType);
                final boolean outputMatches = outputType.isAssignableFrom(sub.outputType);
                // contains keeps each output type once, at its first match, even when several
                // names or subscriptions produce it.
                if (inputMatches && outputMatches && !matches.contains(sub.outputType)) {
                    matches.add(sub.outputType);
                }
            }
        }

        return matches;
    }

    /**
     * One `(inputType, outputType, mapper)` subscription.
     */
    public static final class Subscription<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ResourceDecoder<T, R> mapper;
        public Subscription(Class<T> inputType, Class<R> outputType, ResourceDecoder<T, R> mapper) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.mapper = mapper;
        }
    }
}
