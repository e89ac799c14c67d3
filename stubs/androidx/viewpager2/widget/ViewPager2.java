// Stand-in for AndroidX ViewPager2: one page shown at a time, moved by code or by a horizontal swipe.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends FrameLayout {
    // The page change callbacks, told of every change of the current page.
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    public FragmentStateAdapter adapter;
    public int currentItem;
    // -1 keeps only the current page; n keeps n pages on each side made as well.
    public int offscreenPageLimit = -1;
    public PageTransformer transformer;
    public final SparseArray<View> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX;
    private float downY;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        pages.clear();
        removeAllViews();
        currentItem = 0;
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        // No check on limit here; AndroidX throws IllegalArgumentException for any value below 1
        // other than -1.
        offscreenPageLimit = limit;
        populate();
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        populate();
    }

    // Moves to item, kept within the pages there are; the animation flag changes nothing here.
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target == currentItem) {
            return;
        }
        currentItem = target;
        populate();
        // Only onPageSelected is ever called; AndroidX also reports scroll offsets and scroll
        // state changes.
        for (OnPageChangeCallback callback : new ArrayList<>(mExternalPageChangeCallbacks.mCallbacks)) {
            callback.onPageSelected(target);
        }
    }

    private void populate() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int reach = Math.max(0, offscreenPageLimit);
        int last = Math.min(adapter.getItemCount() - 1, currentItem + reach);
        for (int i = Math.max(0, currentItem - reach); i <= last; i++) {
            if (pages.get(i) == null) {
                View page = adapter.pageView(i, this);
                pages.put(i, page);
                addView(page, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i);
            int offset = pages.keyAt(i) - currentItem;
            page.setVisibility(offset == 0 ? VISIBLE : GONE);
            if (transformer != null) {
                // The transformer gets whole-number offsets only when pages are repopulated, never
                // the fractional positions AndroidX passes while a page is being scrolled.
                transformer.transformPage(page, offset);
            }
        }
        adapter.setPrimary(currentItem);
    }

    // A mostly horizontal move past the touch slop is taken from the page's own views.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = Math.abs(event.getX() - downX);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }

    // A swipe to the left shows the next page, to the right the previous one.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    }
}
