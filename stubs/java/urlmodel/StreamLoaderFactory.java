// Stands in for Glide's ModelLoaderFactory as the R8-trimmed copy in app/stream names it: the
// factories there build loaders and hold nothing to tear down.
package urlmodel;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public interface StreamLoaderFactory<T, Y> extends ModelLoaderFactory<T, Y> {
    @Override
    default void teardown() {
    }
}
