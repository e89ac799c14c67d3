// Stand-in for Material's BottomNavigationView: a bar of its layout's menu items; a tap selects an item through the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.google.android.material.navigation.NavigationBarMenuView;

public class BottomNavigationView extends FrameLayout {
    // The item views and their badges.
    public final NavigationBarMenuView menuView;
    public final Menu menu;
    public OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's menu implementation, taken from a popup menu that is never shown.
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        menuView = new BottomNavigationMenuView(context, this);
        addView(menuView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // The item is checked unless the listener refuses it.
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        // Selecting the item that is already checked calls this listener again, where Material
        // sends it to the reselected listener when one is set.
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            item.setChecked(true);
            menuView.updateChecked();
        }
    }

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
