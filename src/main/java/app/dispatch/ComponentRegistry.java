package app.dispatch;

import collection.SimpleMap;

import component.ComponentDescriptor;
import component.ComponentFactory;

import keys.ComponentKey;

import transcode.EmptyComponent;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds component factories by key, plus a shared factory built on `Object` types.
 */
public final class ComponentRegistry {
    public static final ComponentFactory<?, ?, ?> emptyComponent;

    static {
        // The same Object class fills every type slot of both the descriptor and the shared
        // factory.
        Class type = Object.class;
        ComponentDescriptor descriptor = new ComponentDescriptor(type, type, type, Collections.emptyList(),
                new EmptyComponent(), null);
        List descriptors = Collections.singletonList(descriptor);
        emptyComponent = new ComponentFactory(type, type, type, descriptors, null);
    }

    public final SimpleMap<ComponentKey, ComponentFactory<?, ?, ?>> components = new SimpleMap<>();
    /**
     * Atomic, so the current key can be read and swapped without taking a lock.
     */
    public final AtomicReference<ComponentKey> currentKey = new AtomicReference<>();
}
