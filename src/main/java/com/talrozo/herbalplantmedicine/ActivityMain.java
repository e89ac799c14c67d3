/*
 * Hosts the main tabs: a ViewPager2 fed by CountAdapter, a bottom navigation bar, a banner ad and
 * a theme toggle. Back presses step out in order: first to the first page, then off the fragment
 * back stack, then through a double-press exit check timed against AppUtils.lastBackPressTime.
 * Each time the screen resumes, onResume counts favorite bookmarks in the database and mirrors
 * that count as a badge on the favorites tab, removing the badge when the count is zero. The theme
 * toggle saves the chosen night mode and recreates the activity so the change takes effect.
 */
package com.talrozo.herbalplantmedicine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.PopBackStackState;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

import app.screens.BaseScreenActivity;
import app.screens.CountAdapter;

import app.analytics.AnalyticsHelper;

import common.AppUtils;

import app.config.AppConfig;

import app.herbal.HerbalPlantDao;

import app.herbal2.AdsManager;
import app.herbal2.ThemeMode;

public class ActivityMain extends BaseScreenActivity {
    public ActivityMain activity;

    public Context appContext;

    public ViewPager2 pager;

    public HerbalPlantDao dbHelper;

    public BottomNavigationView bottomNav;

    public MenuItem menuItem;

    /**
     * Set in onCreateOptionsMenu; its icon shows the mode a tap would switch to.
     */
    public MenuItem themeMenuItem;

    /**
     * ViewPager2 keeps this many pages built on each side of the visible one.
     */
    public final int offscreenPageLimit = 3;

    public AdsManager adManager;

    /**
     * Back steps out in stages: to page 0, then off the fragment back stack, then a double-press
     * exit check.
     */
    @Override
    public final void onBackPressed() {
        if (this.pager.getCurrentItem() != 0) {
            this.pager.setCurrentItem(0, true);
        } else if ((this.getSupportFragmentManager().backStack != null ? this.getSupportFragmentManager().backStack.size() : 0) > 0) {
            FragmentManager fm = this.getSupportFragmentManager();
            // Pop the fragment back stack
            fm.enqueueAction(new PopBackStackState(fm, -1, 0), false);
        } else if (!AppUtils.exitRequested) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("prefHerbalPlantMedicine", MODE_PRIVATE);
            // A second press within 2500 ms of the previous one exits: a last press at 1000 and
            // this one at 3000 give 3500 > 3000, so the saved values are reset, the home screen is
            // started and finishAffinity closes this activity and those below it in the task with
            // the same affinity.
            if (AppUtils.lastBackPressTime + 2500L > System.currentTimeMillis()) {
                sharedPreferences.edit().putBoolean("fromDetailFM", false).apply();
                sharedPreferences.edit().putInt("scrollPosition", 0).apply();
                sharedPreferences.edit().putInt("topPosition", 0).apply();
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(homeIntent);
                activity.finishAffinity();
                AppUtils.exitRequested = true;
            } else {
                AppUtils.exitRequested = false;
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.tapAgain), Toast.LENGTH_SHORT).show();
            }
            // Both paths clear exitRequested and record this press time, so the super call below
            // runs only when exitRequested is already true on entry.
            AppUtils.exitRequested = false;
            AppUtils.lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_main);

        initToolbar();

        activity = this;

        appContext = getApplicationContext();

        dbHelper = new HerbalPlantDao(activity.getApplicationContext());

        if (AppConfig.ANALYTICS_ENABLED) {
            if (AnalyticsHelper.instance == null) {
                AnalyticsHelper.instance = new AnalyticsHelper(this);
            }
            // Log a PAGE_VISIT event to Firebase Analytics
            Bundle params = new Bundle();
            params.putString("item_name", "ActivityMain");
            MeasurementClient measurement = AnalyticsHelper.instance.firebaseAnalytics.client;
            measurement.execute(new LogEventTask(measurement, null, "PAGE_VISIT", params, false));
        }

        adManager = AdsManager.getInstance(activity);
        LinearLayout adContainer = activity.findViewById(R.id.adViewContainerMain);
        adManager.showBanner(adContainer);

        pager = findViewById(R.id.viewpager);

        CountAdapter adapter = new CountAdapter(this, activity, 1);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(offscreenPageLimit);

        bottomNav = findViewById(R.id.bottom_nav);
        bottomNav.setOnItemSelectedListener(new BottomNavListener(this));

        // Register the page change callback
        pager.mExternalPageChangeCallbacks.mCallbacks.add(new PageChangeCallback(3, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        themeMenuItem = menu.findItem(R.id.switchTheme);
        // -1 when no theme has been saved; only 2 selects the day icon.
        int currentNightMode = appContext.getSharedPreferences("prefHerbalPlantMedicine", MODE_PRIVATE)
                .getInt("themeModeState", -1);
        if (currentNightMode == 2) {
            themeMenuItem.setIcon(R.drawable.ic_menu_day_mode);
        } else {
            themeMenuItem.setIcon(R.drawable.ic_menu_night_mode);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        BaseAdView bannerView = adManager.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.switchTheme) {
            // Switches on the delegate's current default: 2 goes to 1, and every other value,
            // including the unset default, goes to 2; the choice is saved, and AbookApp restores
            // it at startup.
            int currentNightMode = AppCompatDelegate.defaultNightMode;
            // The light status bar flag is requested only on API 23 and later, where it exists.
            activity.getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
            if (currentNightMode != 2) {
                ThemeMode.saveThemeMode(activity, 2);
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                ThemeMode.saveThemeMode(activity, 1);
                AppCompatDelegate.setDefaultNightMode(1);
            }
            // Recreating rebuilds the screen under the new night mode.
            this.activity.recreate();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        BaseAdView bannerView = adManager.bannerView;
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        BaseAdView bannerView = adManager.bannerView;
        if (bannerView != null) {
            bannerView.resume();
        }

        // Recounting on every resume lets the badge pick up bookmarks changed on the detail screen
        // while this one was paused.
        dbHelper.initialize();

        SQLiteDatabase db = dbHelper.database;
        // Counts Bookmark rows whose Favorite is '1', the value ActivityDetail writes for a
        // bookmarked entry.
        String countQuery = String.format("SELECT COUNT(*) FROM %s WHERE %s='1'", "Bookmark", "Favorite");
        int bookmarkQty = (int) DatabaseUtils.longForQuery(db, countQuery, null);
        BottomNavigationView bottomNav = activity.findViewById(R.id.bottom_nav);
        // No favorites: detach the badge from the favorites item and drop it from the badge map,
        // so a later nonzero count creates a new one in the else branch.
        if (bookmarkQty == 0) {
            // Remove the favorites badge
            NavigationBarMenuView bottomNavigationMenuView = bottomNav.menuView;
            SparseArray<BadgeDrawable> badgeDrawables = bottomNavigationMenuView.badgeDrawables;
            BadgeDrawable badgeDrawable = badgeDrawables.get(R.id.nav_favorites);
            NavigationBarItemView[] itemViews = bottomNavigationMenuView.buttons;
            // Linear search of the item views for the favorites id; itemView stays null when there
            // are no buttons or none matches.
            NavigationBarItemView itemView = null;
            if (itemViews != null) {
                int length = itemViews.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    NavigationBarItemView item = itemViews[i];
                    if (item.getId() == R.id.nav_favorites) {
                        itemView = item;
                        break;
                    }
                    i++;
                }
            }
            if (itemView != null) {
                itemView.tryRemoveBadgeFromAnchor(itemView.icon);
            }
            if (badgeDrawable != null) {
                badgeDrawables.remove(R.id.nav_favorites);
            }

        } else {
            // Show the favorites count as a badge
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNav.menuView;
            SparseArray<BadgeDrawable> badgeDrawables = bottomNavigationMenuView.badgeDrawables;
            // Reuses the badge already registered for the favorites item, or else creates one and
            // registers it under that id.
            BadgeDrawable badgeDrawable = badgeDrawables.get(R.id.nav_favorites);
            if (badgeDrawable == null) {
                Context context = bottomNavigationMenuView.getContext();
                badgeDrawable = new BadgeDrawable(context, null);
                badgeDrawables.put(R.id.nav_favorites, badgeDrawable);
            }
            // Same search as in the zero case; the badge is attached only if the favorites item
            // view is found.
            NavigationBarItemView[] itemViews = bottomNavigationMenuView.buttons;
            NavigationBarItemView itemView = null;
            if (itemViews != null) {
                int length = itemViews.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    NavigationBarItemView item = itemViews[i];
                    if (item.getId() == R.id.nav_favorites) {
                        itemView = item;
                        break;
                    }
                    i++;
                }
            }
            if (itemView != null) {
                itemView.setBadge(badgeDrawable);
            }
            // The count, clamped at zero, is written only when it differs from the stored number:
            // going from 3 to 4 sets both states, marks the text dirty and redraws, while another
            // 4 changes nothing.
            int max = Math.max(0, bookmarkQty);
            BadgeState state = badgeDrawable.state;
            BadgeState.State overridingState = state.overridingState;
            int currentNumber = overridingState.number;
            TextDrawableHelper textDrawableHelper = badgeDrawable.textDrawableHelper;
            // Each value goes into both the current and the overriding state so the two stay in
            // step.
            BadgeState.State currentState = state.currentState;
            if (currentNumber != max) {
                currentState.number = max;
                overridingState.number = max;
                textDrawableHelper.textDirty = true;
                badgeDrawable.updateText();
                badgeDrawable.updateCenterAndBounds();
                badgeDrawable.invalidateSelf();
            }
            int color = activity.getResources().getColor(R.color.white);
            // The text color is applied only when the paint's color differs from white.
            if (textDrawableHelper.textPaint.getColor() != color) {
                currentState.badgeTextColor = color;
                overridingState.badgeTextColor = color;
                badgeDrawable.onBadgeTextColorUpdated();
            }
            // The background color is reapplied on every resume without a comparison.
            int color2 = activity.getResources().getColor(R.color.colorNavItemBadge);
            currentState.backgroundColor = color2;
            overridingState.backgroundColor = color2;
            badgeDrawable.onBackgroundColorUpdated();
        }

        // Closes the database opened at the start of onResume.
        dbHelper.close();
    }
}
