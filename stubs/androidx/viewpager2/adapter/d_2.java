// Stand-in for AndroidX FragmentStateAdapter: makes each page's fragment, puts its view in the page and resumes the current one.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.r;
import androidx.fragment.app.v_2;

public abstract class d_2 {
    public final v_2 activity;
    public final SparseArray<r> fragments = new SparseArray<>();

    public d_2(v_2 activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract r createFragment(int position);

    // The page at position: a container holding the view of the fragment made for it.
    public final View pageView(int position, ViewGroup pager) {
        FrameLayout container = new FrameLayout(pager.getContext());
        container.setId(View.generateViewId());
        r fragment = createFragment(position);
        fragments.put(position, fragment);
        activity.k().add(fragment);
        fragment.t(null);
        View view = fragment.u(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
        return container;
    }

    public final void setPrimary(int position) {
        activity.k().setPrimary(fragments.get(position), activity.resumed);
    }
}
