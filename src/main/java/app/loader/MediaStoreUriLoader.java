/*
 * Loader for Uri models that hands each Uri to a MediaStoreFetcher, together with a file loader
 * and a stream loader, the requested size, the options and the target data class.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import load.LoadOptions;

import model.DataLoader;
import model.LoadEntry;

import signature.ValueKey;

public final class MediaStoreUriLoader implements DataLoader {

    public final Context context;
    public final DataLoader fileLoader;
    public final DataLoader streamLoader;
    public final Class dataClass;

    @Override
    public final LoadEntry buildLoad(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return new LoadEntry(new ValueKey(uri), new MediaStoreFetcher(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        // Only used from API 29 up, and only for URIs that MediaStoreUtil.isMediaStoreUri accepts.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    public MediaStoreUriLoader(Context context, DataLoader fileLoader, DataLoader streamLoader, Class dataClass) {
        // Keeps the application context rather than the passed one, so the loader does not retain
        // a shorter-lived context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }
}
