// Stand-in for AndroidX FragmentHostCallback: what an attached fragment reaches its activity through.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
    }
}
