package app.stream;

import urlmodel.StreamLoaderFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Wraps {@link URL} models in {@link GlideUrl} and hands loading to a delegate loader.
 */
public final class UrlModelLoader implements ModelLoader<URL, InputStream> {

    /**
     * Receives every load after the URL has been wrapped.
     */
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // Wrapping gives plain URL models the same loading path, options and size as GlideUrl
        // models.
        GlideUrl url = new GlideUrl(model);
        return delegate.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        return true;
    }

    public static final class UrlLoaderFactory implements
            StreamLoaderFactory<URL, InputStream> {
        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Uses whatever loader is registered for GlideUrl and InputStream, so any url cache
            // on that loader also serves URL models.
            return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
