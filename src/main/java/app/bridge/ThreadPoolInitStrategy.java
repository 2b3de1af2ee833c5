package app.bridge;

import android.net.Uri;

import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import factory.ObjectFactory;

public final class ThreadPoolInitStrategy implements ObjectFactoryInitializationStrategy {

    /**
     * Core size is the processor count and maximum is twice that, e.g. 4 and 8 on four cores.
     * Threads past the core count are only added once the 100-slot queue is full, idle ones above
     * core size end after 100 seconds, and tasks are rejected when both are full.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(),
                    Runtime.getRuntime().availableProcessors() * 2,
                    100,
                    TimeUnit.SECONDS,
                    new ArrayBlockingQueue<>(100));

    public static final class UriConstants {
        public static final Uri payUri = Uri.parse("upi://pay");
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }

    @Override
    public final void init(ObjectFactory objectFactory, ObjectFactory.InitCallback initCallback) {
    }
}
