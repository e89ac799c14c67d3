// Stand-in for AndroidX FragmentManager: the activity's fragments, its back stack and the page fragment it resumes.
package androidx.fragment.app;

import java.util.ArrayList;

public final class n0_2 {
    public final u_2 host;
    // Back stack entries; null until something is pushed.
    public ArrayList<Object> d;
    public final ArrayList<r> added = new ArrayList<>();
    // The fragment of the current page: the one resumed with the activity.
    public r primary;

    public n0_2(u_2 host) {
        this.host = host;
    }

    public final void v(m0_2 op, boolean allowStateLoss) {
        op.a();
    }

    public final void add(r fragment) {
        fragment.K = host;
        added.add(fragment);
    }

    public final void setPrimary(r fragment, boolean hostResumed) {
        boolean changed = primary != fragment;
        primary = fragment;
        if (changed && hostResumed && fragment != null) {
            fragment.A();
        }
    }

    final void dispatchResume() {
        if (primary != null) {
            primary.A();
        }
    }

    final void dispatchDestroy() {
        for (r fragment : added) {
            fragment.v();
        }
        added.clear();
        primary = null;
    }
}
