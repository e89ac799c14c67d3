/*
 * Reacts when the pager settles on a page and casts host to the screen that kind names, so kind
 * and host must match or the cast throws.
 */
package com.talrozo.herbalplantmedicine;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callbacks of the two screens; kind picks the screen.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object host;

    public PageChangeCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 2: {
                // Detail: the shown plant follows the page, and each page move counts toward an ad.
                ActivityDetail activity = (ActivityDetail) host;
                activity.position = position;
                // position indexes nameItems, the plant ID array that ActivityDetail holds.
                activity.loadItem((int) activity.nameItems[position]);
                activity.adManager.showInterstitial();
                break;
            }
            default: {
                // 3, main: the bottom bar checks the item of the page.
                ActivityMain activity = (ActivityMain) host;
                // The menu item at index position is chosen, so menu order must match page order,
                // the reverse of BottomNavListener's mapping.
                activity.bottomNav.setSelectedItemId(activity.bottomNav.getMenu().getItem(position).getItemId());
                break;
            }
        }
    }
}
