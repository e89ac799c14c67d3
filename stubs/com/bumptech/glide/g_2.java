// Stand-in for Glide's small utility helpers: only the ones this project calls.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class g_2 {

    /** Whether uri is a MediaStore content uri (content://media/...). */
    public static boolean M(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
