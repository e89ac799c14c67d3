// Stand-in for AndroidX FragmentActivity: an activity that owns a fragment manager and drives its fragments.
package androidx.fragment.app;

import android.app.Activity;

public class v_2 extends Activity {
    public final n0_2 fragments = new n0_2(new u_2(this));
    public boolean resumed;

    public final n0_2 k() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }
}
