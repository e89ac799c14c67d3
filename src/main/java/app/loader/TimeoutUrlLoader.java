package app.loader;

import cache.CacheHolder;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import load.LoadOption;
import load.LoadOptions;

import model.DataLoader;
import model.LoadEntry;
import model.ModelKey;
import model.UrlModel;

import util.BoundedCache;

/**
 * Builds a fetch for a UrlModel, reusing an equal model already held in the cache when there is
 * one.
 */
public final class TimeoutUrlLoader implements DataLoader
{
    public static final LoadOption TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final CacheHolder cache;

    @Override
    public final LoadEntry buildLoad(Object model, int width, int height, LoadOptions options) {
        UrlModel url = (UrlModel) model;
        CacheHolder holder = this.cache;
        // With no cache holder the incoming model is used as is.
        if (holder != null) {
            ModelKey key = ModelKey.obtain(url);
            BoundedCache store = (BoundedCache) holder.store;
            Object cached = store.get(key);
            ArrayDeque arrayDeque = ModelKey.queue;
            synchronized (arrayDeque) {
                // The lookup key goes back onto the shared queue here, so the put below obtains a
                // fresh key rather than reusing this one.
                arrayDeque.offer(key);
            }
            UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                ModelKey newKey = ModelKey.obtain(url);
                BoundedCache newStore = (BoundedCache) holder.store;
                newStore.put(newKey, url);
            } else {
                url = cachedUrl;
            }
        }
        // The option value must be an Integer or this cast throws; TIMEOUT is declared with 2500.
        int intValue = ((Integer) options.get(TimeoutUrlLoader.TIMEOUT)).intValue();
        return new LoadEntry(url, new HttpUrlFetcher(url, intValue));
    }

    public TimeoutUrlLoader(CacheHolder cache) {
        this.cache = cache;
    }

    @Override
    public final boolean canHandle(Object model) {
        return true;
    }
}
