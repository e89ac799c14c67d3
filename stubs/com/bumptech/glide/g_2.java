// Stand-in for Glide's small utility helpers: only the ones this project calls.
package com.bumptech.glide;

public final class g_2 {
}
