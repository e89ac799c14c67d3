// Stand-in for Glide's small utility helpers: only the ones this project calls.
package com.bumptech.glide;

public final class g_2 {

    // Fails fast with a NullPointerException when the value is missing.
    public static void n(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }
}
