// Stand-in for AndroidX AppCompatDelegate: the app-wide night mode, and the calls an activity makes on its delegate.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    // 1 is day, 2 is night and -1 follows the system. Compat activities apply it when they are
    // created, so a recreate shows the new mode.
    public static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        // Only stores it; the library also updates running activities.
        defaultNightMode = mode;
    }

    // Requests a window feature, e.g. 1 for no title.
    public abstract void requestWindowFeature(int featureId);
}
