/*
 * Immutable holder for a single object: either the value passed in, or, from the no-argument
 * constructor, a new ExpiringCache measured in minutes.
 */
package app.poultry.ui;

import java.util.concurrent.TimeUnit;

import app.cache.ExpiringCache;

public final class ExpiringValueHolder {
    public final Object value;

    public ExpiringValueHolder(Object obj) {
        this.value = obj;
    }

    public ExpiringValueHolder() {
        this.value = new ExpiringCache(TimeUnit.MINUTES);
    }
}
