/*
 * Pairs an ArrayMap from MultiClassKey to Glide LoadPath with a shared LoadPath whose data,
 * resource and transcode types are all Object, plus an atomic slot holding a current key. The
 * class declares this state and has no methods of its own.
 */
package app.dispatch;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds component factories by key, plus a shared factory built on `Object` types.
 */
public final class ComponentRegistry {
    public static final LoadPath<?, ?, ?> emptyComponent;

    static {
        Class type = Object.class;
        // The single DecodePath has an empty decoder list and a UnitTranscoder, so the shared path
        // carries no decoders.
        DecodePath descriptor = new DecodePath(type, type, type, Collections.emptyList(),
                new UnitTranscoder(), null);
        List descriptors = Collections.singletonList(descriptor);
        emptyComponent = new LoadPath(type, type, type, descriptors, null);
    }

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> components = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
}
