// Stand-in for AppCompatDelegate: the app-wide night mode, and the calls an activity makes on its delegate.
package e;

public abstract class t_2 {
    // 1 is day, 2 is night and -1 follows the system. Compat activities apply it when they are
    // created, so a recreate shows the new mode.
    public static int t = -1;

    public static void m(int mode) {
        t = mode;
    }

    // Requests a window feature, e.g. 1 for no title.
    public abstract void h(int featureId);
}
