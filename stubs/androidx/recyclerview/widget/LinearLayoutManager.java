// Stand-in for AndroidX LinearLayoutManager: the list's orientation (1 is vertical, the only one used here).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    /**
     * The AndroidX constructors take a Context; this stub's takes only the orientation.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
