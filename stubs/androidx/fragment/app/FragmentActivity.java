// Stand-in for AndroidX FragmentActivity: an activity that owns a fragment manager and drives its fragments.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this));
    public boolean resumed;

    public final FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Resumes only the primary fragment; the library resumes every added fragment.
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
