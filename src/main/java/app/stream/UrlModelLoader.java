package app.stream;

import loadoptions.Options2;
import urlmodel.HeadersUrl;
import urlmodel.StreamLoaderFactory;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Wraps {@link URL} models in {@link HeadersUrl} and hands loading to a delegate loader.
 */
public final class UrlModelLoader implements ModelLoader<URL, InputStream> {

    /**
     * Receives every load after the URL has been wrapped.
     */
    public final ModelLoader<HeadersUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<HeadersUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options2 options) {
        // Wrapping gives plain URL models the same loading path, options and size as HeadersUrl
        // models.
        HeadersUrl url = new HeadersUrl(model);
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
            // Uses whatever loader is registered for HeadersUrl and InputStream, so any url cache
            // on that loader also serves URL models.
            return new UrlModelLoader(multiFactory.build(HeadersUrl.class, InputStream.class));
        }
    }
}
