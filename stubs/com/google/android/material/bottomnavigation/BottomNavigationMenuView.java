// Stand-in for Material's BottomNavigationMenuView: the bottom bar's kind of menu view.
package com.google.android.material.bottomnavigation;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarMenuView;

public final class BottomNavigationMenuView extends NavigationBarMenuView {
    public BottomNavigationMenuView(Context context, BottomNavigationView bar) {
        super(context, bar);
    }
}
