// Stand-in for AndroidX ViewCompat's view id generator.
package k0;

import android.view.View;

public final class i0_2 {
    public static int a() {
        return View.generateViewId();
    }
}
