/*
 * Checks that MediaStoreUriLoader accepts only content URIs from the media authority, and that
 * buildLoad keys the load by the URI and passes every input, plus the two wrapped loaders,
 * unchanged to a MediaStoreFetcher.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import java.io.InputStream;

import load.LoadOptions;
import model.LoadEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import signature.ValueKey;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreUriLoaderTest {

    @Test
    public void handlesMediaStoreUrisAndBuildsTheirFetch() {
        Application app = RuntimeEnvironment.getApplication();
        // Null means no model cache; only the identity of these loaders is checked.
        TimeoutUrlLoader fileLoader = new TimeoutUrlLoader(null);
        TimeoutUrlLoader streamLoader = new TimeoutUrlLoader(null);
        MediaStoreUriLoader loader = new MediaStoreUriLoader(app, fileLoader, streamLoader, InputStream.class);
        Uri uri = Uri.parse("content://media/external/images/media/7");

        assertTrue(loader.canHandle(uri));
        // A content URI under another authority is refused.
        assertFalse(loader.canHandle(Uri.parse("content://com.example.files/images/7")));
        // A file URI is refused even with "media" in its path.
        assertFalse(loader.canHandle(Uri.parse("file:///sdcard/media/7.jpg")));

        LoadOptions options = new LoadOptions();
        LoadEntry entry = loader.buildLoad(uri, 120, 80, options);
        // ValueKey is compared by equality, wrapping the same URI.
        assertEquals(new ValueKey(uri), entry.key);
        MediaStoreFetcher fetcher = (MediaStoreFetcher) entry.fetcher;
        assertSame(app, fetcher.context);
        assertSame(fileLoader, fetcher.fileLoader);
        assertSame(streamLoader, fetcher.streamLoader);
        assertSame(uri, fetcher.uri);
        assertEquals(120, fetcher.width);
        assertEquals(80, fetcher.height);
        assertSame(options, fetcher.options);
        assertSame(InputStream.class, fetcher.dataClass);
    }
}
