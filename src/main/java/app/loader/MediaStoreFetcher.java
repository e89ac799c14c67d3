/*
 * Bundles what is needed to fetch one MediaStore Uri: the context, two DataLoaders, the target
 * width and height, the load options and the requested data class. Every field is final and set
 * once in the constructor; there is no other logic.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import load.LoadOptions;

import model.DataLoader;

/**
 * Fetch for a MediaStore Uri, carrying what MediaStoreUriLoader gives it.
 */
public final class MediaStoreFetcher {

    public final Context context;
    public final DataLoader fileLoader;
    public final DataLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final LoadOptions options;
    public final Class dataClass;

    public MediaStoreFetcher(Context context, DataLoader fileLoader, DataLoader streamLoader, Uri uri, int width, int height, LoadOptions options, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
