// Stand-in for Glide's small utility helpers: only the ones this project calls.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

public final class g_2 {
    // Binary search among the first size entries of an ascending array: the index of value, or
    // ~insertion point when it is absent.
    public static int c(final int size, final int value, final int[] sortedHashes) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            final int mid = (low + high) >>> 1;
            final int hash = sortedHashes[mid];
            if (hash < value) {
                low = mid + 1;
            } else if (hash > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /** Whether uri is a MediaStore content uri (content://media/...). */
    public static boolean M(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    // Fails fast with a NullPointerException when the value is missing.
    public static void n(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }
}
