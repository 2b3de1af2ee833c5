/*
 * Defers reading the factory's application context until lazyContext is first read, using a Kotlin
 * lazy value whose supplier checks whether init has stored a factory yet.
 */
package app.bridge;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import kotlin.Lazy;
import kotlin.LazyKt;
import factory.ObjectFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyContextInitStrategy implements ObjectFactoryInitializationStrategy {

    public ObjectFactory sdk;

    public final Lazy lazyContext;

    public LazyContextInitStrategy() {
        // Yields the application context only once a factory has been set.
        final class SdkSupplier extends Lambda implements Function0 {

            public SdkSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // If lazyContext is read before init, null becomes the lazy value's result, and
                // later reads keep returning null because a Kotlin lazy initializer runs only
                // once.
                return LazyContextInitStrategy.this.sdk == null ?
                        null : ObjectFactory.applicationContext;
            }
        }
        this.lazyContext = LazyKt.lazy(new SdkSupplier());
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    @Override
    public final void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
        sdk = objectFactory;
    }
}
