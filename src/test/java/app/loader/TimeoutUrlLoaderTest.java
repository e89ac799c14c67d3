/*
 * Checks that TimeoutUrlLoader builds an HttpUrlFetcher whose timeout comes from the TIMEOUT
 * option, 2500 when unset, and that with a cache an equal model is replaced by the first instance
 * seen, both as key and as fetcher URL.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cache.CacheHolder;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import load.LoadOptions;
import model.LoadEntry;
import model.UrlModel;
import org.junit.Test;
import util.BoundedCache;

public class TimeoutUrlLoaderTest {

    @Test
    public void buildsFetchWithTimeoutOption() {
        // A null cache holder turns off model reuse.
        TimeoutUrlLoader loader = new TimeoutUrlLoader(null);
        UrlModel url = new UrlModel("https://example.com/a.png");
        LoadEntry entry = loader.buildLoad(url, 10, 10, new LoadOptions());
        HttpUrlFetcher fetcher = (HttpUrlFetcher) entry.fetcher;
        // Without a cache the model is used as is.
        assertSame(url, entry.key);
        assertSame(url, fetcher.url);
        assertEquals(2500, fetcher.timeout);

        LoadOptions options = new LoadOptions();
        options.values.put(TimeoutUrlLoader.TIMEOUT, 4000);
        assertEquals(4000, ((HttpUrlFetcher) loader.buildLoad(url, 10, 10, options).fetcher).timeout);
    }

    @Test
    public void cacheGivesBackFirstEqualModel() {
        // Room for 10 models, more than the two used here, so nothing is evicted.
        TimeoutUrlLoader loader = new TimeoutUrlLoader(new CacheHolder(new BoundedCache(10)));
        UrlModel first = new UrlModel("https://example.com/a.png");
        UrlModel other = new UrlModel("https://example.com/b.png");
        assertSame(first, loader.buildLoad(first, 10, 10, new LoadOptions()).key);
        assertSame(other, loader.buildLoad(other, 10, 10, new LoadOptions()).key);

        // A new but equal model: the loader must hand back first, not this object.
        LoadEntry entry = loader.buildLoad(new UrlModel("https://example.com/a.png"), 10, 10, new LoadOptions());
        assertSame(first, entry.key);
        assertSame(first, ((HttpUrlFetcher) entry.fetcher).url);
        // b.png likewise maps to other, so each URL keeps its own cached instance.
        assertSame(other, loader.buildLoad(new UrlModel("https://example.com/b.png"), 10, 10, new LoadOptions()).key);
    }
}
