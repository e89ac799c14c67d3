// Stand-in for Material's NavigationBarMenuView: one item view per menu item, and the items' badges by item id.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationBarMenuView extends LinearLayout {
    public final SparseArray<BadgeDrawable> badgeDrawables = new SparseArray<>();
    public final NavigationBarItemView[] buttons;

    public NavigationBarMenuView(Context context, BottomNavigationView bar) {
        super(context);
        Menu menu = bar.getMenu();
        // The item views are built once here, so items added to the menu later get no view, unlike
        // Material, which rebuilds its menu view.
        buttons = new NavigationBarItemView[menu.size()];
        for (int i = 0; i < buttons.length; i++) {
            MenuItem item = menu.getItem(i);
            buttons[i] = new NavigationBarItemView(context, item);
            buttons[i].setOnClickListener(v -> bar.setSelectedItemId(item.getItemId()));
            addView(buttons[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateChecked();
    }

    public final void updateChecked() {
        for (NavigationBarItemView itemView : buttons) {
            itemView.updateChecked();
        }
    }
}
