/*
 * Turns a UrlModel into a load entry whose fetcher is HttpUrlFetcher, using a timeout read from
 * the load options. When a CacheHolder is given, equal URL models are folded into one stored
 * instance through a bounded cache keyed by ModelKey.
 */
package app.loader;

import cache.CacheHolder;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import load.LoadOption;
import load.LoadOptions;

import model.DataLoader;
import model.LoadEntry;
import model.ModelKey;
import model.UrlModel;

import util.BoundedCache;

public final class TimeoutUrlLoader implements DataLoader
{
    /**
     * The default timeout is 2500, used when the options carry no other value for this key.
     */
    public static final LoadOption TIMEOUT = LoadOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final CacheHolder cache;

    @Override
    public final LoadEntry buildLoad(Object model, int width, int height, LoadOptions options) {
        UrlModel url = (UrlModel) model;
        if (this.cache != null) {
            ModelKey key = ModelKey.obtain(url);
            // The lookup key is handed back to ModelKey.queue once it has been used, so it can be
            // reused.
            Object cached = ((BoundedCache) this.cache.store).get(key);
            synchronized (ModelKey.queue) {
                ModelKey.queue.offer(key);
            }
            // On a miss the current model is stored under a freshly obtained key. On a hit the
            // earlier stored instance replaces it, so equal URLs end up as the same object.
            if (cached == null) {
                ((BoundedCache) this.cache.store).put(ModelKey.obtain(url), url);
            } else {
                url = (UrlModel) cached;
            }
        }
        return new LoadEntry(url, new HttpUrlFetcher(url, (Integer) options.get(TIMEOUT)));
    }

    public TimeoutUrlLoader(CacheHolder cache) {
        this.cache = cache;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Accepts every model; buildLoad casts it to UrlModel, so other types fail there.
        return true;
    }
}
