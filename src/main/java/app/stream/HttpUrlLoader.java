/*
 * Builds Glide load data for GlideUrl models, fetched with HttpUrlFetcher using a timeout taken
 * from the request options. A Factory creates one UrlCache and hands it to every loader it builds.
 * An equal url seen later by any of those loaders is replaced by the instance cached first.
 */
package app.stream;

import urlmodel.StreamLoaderFactory;
import urlmodel.UrlCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * A simple model loader for loading data from an http/https {@link GlideUrl}.
 */
public final class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * A memory-only option, so it is never part of a cache key; when a request does not set it,
     * the fetcher gets 2500 ms.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final UrlCache<GlideUrl, GlideUrl> urlCache;

    public HttpUrlLoader(@Nullable UrlCache<GlideUrl, GlideUrl> binding) {
        this.urlCache = binding;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // Reuse an equal url from the cache when there is one, otherwise cache this one.
        GlideUrl url = model;
        // With no cache, the model is passed to the fetcher as given.
        if (urlCache != null) {
            UrlCache.TempKey key = UrlCache.TempKey.of(model);
            GlideUrl cached = (GlideUrl) urlCache.memoryCache.get(key);
            // The lookup key is offered back to the shared TempKey queue under that queue's lock;
            // the put below builds a fresh key because this one has already been handed over.
            ArrayDeque queue = UrlCache.TempKey.QUEUE;
            synchronized (queue) {
                queue.offer(key);
            }
            if (cached == null) {
                urlCache.memoryCache.put(UrlCache.TempKey.of(model), model);
            } else {
                url = cached;
            }
        }
        int timeout = options.get(TIMEOUT);
        // The chosen url serves as both the load's key and the fetcher's source, so a cache hit
        // keys the load on the cached instance.
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Every GlideUrl is accepted. Scheme checks are left to the fetcher.
        return true;
    }

    public static final class Factory implements StreamLoaderFactory<GlideUrl, InputStream> {
        public final UrlCache<GlideUrl, GlideUrl> urlCache;

        public Factory() {
            // One cache per factory; loaders from separate factories do not share urls.
            urlCache = new UrlCache<>();
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new HttpUrlLoader(urlCache);
        }
    }
}
