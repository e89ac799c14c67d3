/*
 * Maps the selected bottom bar item to a pager page and scrolls the pager there smoothly.
 */
package com.talrozo.herbalplantmedicine;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom bar: each item moves the pager to its page.
 */
public final class BottomNavListener implements BottomNavigationView.OnItemSelectedListener {
    public final ActivityMain activity;

    public BottomNavListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Favorites is page 1, About is page 2, and any other item is page 0.
        int page = id == R.id.nav_favorites ? 1 : id == R.id.nav_about ? 2 : 0;
        activity.pager.setCurrentItem(page, true);
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
