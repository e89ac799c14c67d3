// Stand-in for the ads SDK's AdSize: a banner's width and height in dp.
package m3;

public final class g_2 {
    // The standard 320 x 50 banner.
    public static final g_2 i = new g_2(320, 50);
    // No usable size: nothing is shown.
    public static final g_2 k = new g_2(0, 0);
    public final int width;
    public final int height;
    // Set for a size computed for the screen rather than a preset one.
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
