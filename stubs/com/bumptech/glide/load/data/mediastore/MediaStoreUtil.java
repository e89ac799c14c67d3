// Stand-in for Glide's MediaStoreUtil: only the check this project calls.
package com.bumptech.glide.load.data.mediastore;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreUtil {
    /** Whether uri is a MediaStore content uri (content://media/...). */
    public static boolean isMediaStoreUri(Uri uri) {
        // A null uri throws here; Glide's version returns false.
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
