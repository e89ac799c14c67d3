// Stand-in for AndroidX FragmentManager: the activity's fragments, its back stack and the page fragment it resumes.
package androidx.fragment.app;

import java.util.ArrayList;

public final class FragmentManager {
    public final FragmentHostCallback host;
    // Back stack entries; null until something is pushed.
    public ArrayList<Object> backStack;
    public final ArrayList<Fragment> added = new ArrayList<>();
    // The fragment of the current page: the one resumed with the activity.
    public Fragment primary;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public final void enqueueAction(PopBackStackState op, boolean allowStateLoss) {
        // Runs at once and ignores allowStateLoss; the library queues it for a later main-thread
        // pass and checks saved state.
        op.execute();
    }

    public final void add(Fragment fragment) {
        fragment.mHost = host;
        added.add(fragment);
    }

    public final void setPrimary(Fragment fragment, boolean hostResumed) {
        boolean changed = primary != fragment;
        primary = fragment;
        if (changed && hostResumed && fragment != null) {
            fragment.onResume();
        }
    }

    final void dispatchResume() {
        if (primary != null) {
            primary.onResume();
        }
    }

    final void dispatchDestroy() {
        for (Fragment fragment : added) {
            fragment.onDestroy();
        }
        added.clear();
        primary = null;
    }
}
