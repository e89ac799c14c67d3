// Stand-in for AndroidX FragmentHostCallback: what an attached fragment reaches its activity through.
package androidx.fragment.app;

import android.app.Activity;

public final class u_2 {
    public final Activity M;

    public u_2(Activity activity) {
        this.M = activity;
    }
}
