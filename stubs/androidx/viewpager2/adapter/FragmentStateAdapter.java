// Stand-in for AndroidX FragmentStateAdapter: makes each page's fragment, puts its view in the page and resumes the current one.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentStateAdapter {
    public final FragmentActivity activity;
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    // The page at position: a container holding the view of the fragment made for it.
    public final View pageView(int position, ViewGroup pager) {
        FrameLayout container = new FrameLayout(pager.getContext());
        container.setId(View.generateViewId());
        Fragment fragment = createFragment(position);
        fragments.put(position, fragment);
        activity.getSupportFragmentManager().add(fragment);
        // Lifecycle calls are made directly with null saved state, so no page state is restored,
        // unlike AndroidX, which keeps each page fragment's saved state.
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container);
        if (view != null) {
            container.addView(view);
        }
        return container;
    }

    public final void setPrimary(int position) {
        activity.getSupportFragmentManager().setPrimary(fragments.get(position), activity.resumed);
    }
}
