// Stand-in for the ads SDK's AdSize: a banner's width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    // No usable size: nothing is shown.
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    // Set for a size computed for the screen rather than a preset one.
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
