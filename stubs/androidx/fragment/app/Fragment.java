// Stand-in for AndroidX Fragment: a page of an activity, driven by its page adapter and fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // The host this fragment is attached to, or null before it is added.
    public FragmentHostCallback mHost;
    // Set by each lifecycle call of this class, so subclasses show they called through.
    public boolean mCalled;

    public Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    public final Activity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost.mActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Takes no saved-state Bundle, unlike the library's three-argument onCreateView; both return
     * null by default.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }
}
