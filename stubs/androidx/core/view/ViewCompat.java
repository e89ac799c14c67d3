// Stand-in for AndroidX ViewCompat: only the view id generator this project calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static int generateViewId() {
        return View.generateViewId();
    }
}
