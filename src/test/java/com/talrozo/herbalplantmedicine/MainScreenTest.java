/*
 * Robolectric tests of the main screen: a three-page pager (plant list, favorites, about) kept in
 * step with a bottom bar, a toolbar with a theme switch, a banner ad, an offline message bar and
 * page-visit analytics. start builds and resumes ActivityMain and drains the main looper, and page
 * fetches the pager's fragment at a position. Tests that need favorites write them with
 * Screens.setFavorite before start, since the screen reads the Bookmark table when it starts and
 * when it resumes. setUp clears static state first.
 */
package com.talrozo.herbalplantmedicine;

import static com.talrozo.herbalplantmedicine.Screens.context;
import static com.talrozo.herbalplantmedicine.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.screens.AboutFragment;
import app.screens.BookmarkFragment;
import app.screens.CountAdapter;
import app.screens.HomeFragment;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenTest {
    private ActivityController<ActivityMain> controller;

    @Before
    public void setUp() {
        Screens.reset();
    }

    private ActivityMain start() {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Unchecked: T comes from the caller's assignment, so a wrong position fails there with a
     * ClassCastException rather than here.
     */
    private static <T> T page(ActivityMain activity, int position) {
        return (T) ((CountAdapter) activity.pager.adapter).fragments.get(position);
    }

    @Test
    public void startShowsToolbarBannerBottomBarAndEveryPlant() {
        // Checked before start, so the database file must come from application start-up, which
        // Robolectric runs before each test body.
        assertTrue(context().getDatabasePath("HerbalPlant").exists());
        ActivityMain activity = start();

        assertEquals("Herbal Plants", activity.toolbar.getTitle().toString());
        // The single child is the banner view the screen adds to its container.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adViewContainerMain)).getChildCount());
        assertEquals(3, activity.bottomNav.getMenu().size());
        assertEquals(0, activity.pager.getCurrentItem());

        ListView list = ((HomeFragment) page(activity, 0)).recyclerView;
        // Every plant is listed: the same six ids the detail screen is opened with.
        assertEquals(6, list.getCount());
        View first = list.getChildAt(0);
        assertEquals("তুলসী", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        // The 379-character description is cut at 200 characters of its HTML.
        String shown = ((TextView) first.findViewById(R.id.txtShortDesc)).getText().toString();
        assertTrue(shown.startsWith("তুলসী একটি") && shown.length() < 200);
        assertNotNull(((ImageView) first.findViewById(R.id.image)).getDrawable());
        assertEquals("নিম", ((TextView) list.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void plantTapOpensDetailOnThatPlant() {
        ActivityMain activity = start();
        ((HomeFragment) page(activity, 0)).recyclerView.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("name_item_pos", -1));
        assertEquals(6, intent.getLongArrayExtra("nameItems").length);
        assertEquals(3, intent.getLongArrayExtra("nameItems")[2]);
    }

    @Test
    public void favoritesListInIdOrderAndOpenDetail() {
        // Marks ids 4 and 2. The list is in id order, so row 0 is id 2 and row 1 is id 4; tapping
        // row 1 sends position 1 with only the favorites' ids, so nameItems[1] is 4.
        Screens.setFavorite(1, 4, 2);
        ActivityMain activity = start();
        activity.pager.setCurrentItem(1, true);
        // Idling lets the favorites page load its rows after the page change.
        idle();
        BookmarkFragment favorites = page(activity, 1);
        assertEquals(2, favorites.recyclerView.getCount());
        assertEquals("নিম", ((TextView) favorites.recyclerView.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, favorites.noDataView.getVisibility());

        favorites.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("name_item_pos", -1));
        assertEquals(4, intent.getLongArrayExtra("nameItems")[1]);
    }

    @Test
    public void noFavoritesOfflineShowsLastingBarWithConnectAction() {
        ActivityMain activity = start();
        // With no active network info the screen sees itself offline. This is set after start, so
        // it takes effect when the favorites page is shown.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.pager.setCurrentItem(1, true);
        idle();
        BookmarkFragment favorites = page(activity, 1);
        assertEquals(View.VISIBLE, favorites.noDataView.getVisibility());

        FrameLayout content = activity.findViewById(android.R.id.content);
        // The message bar is the last view added to the content frame.
        View bar = content.getChildAt(content.getChildCount() - 1);
        SnackbarContentLayout row = (SnackbarContentLayout) ((FrameLayout) bar).getChildAt(0);
        assertEquals(context().getString(R.string.no_internet), row.getMessageView().getText().toString());
        assertEquals(android.view.Gravity.BOTTOM, ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity);
        // Robolectric's SystemClock.sleep only advances the simulated clock. A bar with a timed
        // duration would be gone after a minute and an idle, so its still being attached shows it
        // stays until acted on.
        SystemClock.sleep(60_000);
        idle();
        assertSame(content, bar.getParent());

        Button action = row.getActionView();
        assertEquals(context().getString(R.string.connect), action.getText().toString());
        action.performClick();
        // The action both opens wireless settings and dismisses the bar, which leaves the bar
        // without a parent.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(bar.getParent());
    }

    @Test
    public void favoritesBadgeFollowsCount() {
        Screens.setFavorite(1, 1, 3, 5);
        ActivityMain activity = start();
        BadgeDrawable badge = activity.bottomNav.menuView.badgeDrawables.get(R.id.nav_favorites);
        // Three ids are marked, so both the badge number and its text are 3.
        assertEquals(3, badge.state.overridingState.number);
        assertEquals("3", badge.text);
        NavigationBarItemView item = activity.findViewById(R.id.nav_favorites);
        assertSame(badge, item.badge);

        Screens.setFavorite(0, 1, 3, 5);
        // Pausing and then resuming makes the screen count favorites again; at zero it removes the
        // badge outright instead of showing 0.
        controller.pause().resume();
        assertNull(activity.bottomNav.menuView.badgeDrawables.get(R.id.nav_favorites));
        assertNull(item.badge);
    }

    @Test
    public void bottomBarSwipeAndPagesStayInStep() {
        ActivityMain activity = start();
        // Clicking the About item moves the pager, and moving the pager checks the matching item,
        // so each follows the other.
        activity.findViewById(R.id.nav_about).performClick();
        assertEquals(2, activity.pager.getCurrentItem());
        assertTrue(activity.bottomNav.getMenu().findItem(R.id.nav_about).isChecked());

        activity.pager.setCurrentItem(1, true);
        assertTrue(activity.bottomNav.getMenu().findItem(R.id.nav_favorites).isChecked());

        long now = SystemClock.uptimeMillis();
        // A drag from x 300 to x 100 at y 300, all at one instant, is a leftward swipe. It must
        // move from favorites to about and also check the About item.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 100}}) {
            activity.pager.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], move[1], 300, 0));
        }
        assertEquals(2, activity.pager.getCurrentItem());
        assertTrue(activity.bottomNav.getMenu().findItem(R.id.nav_about).isChecked());
    }

    @Test
    public void aboutShowsVersionAndEntriesStartTheirIntents() {
        ActivityMain activity = start();
        activity.pager.setCurrentItem(2, true);
        idle();
        AboutFragment about = page(activity, 2);
        // Follows the app's version name, so this expectation changes whenever that does.
        assertEquals("Version 6.1.1", about.versionText.getText().toString());
        assertEquals(4, about.listView.getCount());
        String[] expected = {"market://details?id=com.talrozo.herbalplantmedicine", "market://search?q=pub:Talrozo",
                Intent.ACTION_CHOOSER, "mailto:support@example.com"};
        for (int i = 0; i < 4; i++) {
            View row = about.listView.getChildAt(i);
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
            about.listView.performItemClick(row, i, i);
            Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
            // The share row is matched by its chooser action and the other rows by the URI they
            // open.
            assertEquals(expected[i], i == 2 ? started.getAction() : started.getDataString());
        }
    }

    @Test
    public void themeSwitchTogglesAndAppliesNightMode() {
        ActivityMain activity = start();
        activity.toolbar.getMenu().performIdentifierAction(R.id.switchTheme, 0);
        // In this project's delegate 2 is night. Switching from the default stores it both in the
        // delegate and under themeModeState.
        assertEquals(2, AppCompatDelegate.defaultNightMode);
        assertEquals(2, activity.getSharedPreferences("prefHerbalPlantMedicine", 0).getInt("themeModeState", -1));
        idle();
        // Night mode is applied in attachBaseContext, which runs only when an activity is created,
        // so the night configuration checked below proves the switch recreated the screen;
        // controller.get() returns that new activity.
        ActivityMain night = controller.get();
        idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // The night resource set is now in use, and the theme item offers day mode.
        assertEquals(0xFFB71C1C, night.getResources().getColor(R.color.colorNavItemBadge));
        assertEquals(R.drawable.ic_menu_day_mode, shadowOf(night.themeMenuItem.getIcon()).getCreatedFromResId());

        night.toolbar.getMenu().performIdentifierAction(R.id.switchTheme, 0);
        // Toggling from night gives 1, which is day, not the follow-system -1.
        assertEquals(1, AppCompatDelegate.defaultNightMode);

        // The saved mode is applied again when the app starts.
        activity.getSharedPreferences("prefHerbalPlantMedicine", 0).edit().putInt("themeModeState", 2).commit();
        // Cleared first, so the next assert proves that onCreate read the saved 2.
        AppCompatDelegate.defaultNightMode = -1;
        ((AbookApp) activity.getApplication()).onCreate();
        assertEquals(2, AppCompatDelegate.defaultNightMode);
    }

    @Test
    public void backGoesToFirstPageThenNeedsTwoPresses() {
        ActivityMain activity = start();
        activity.pager.setCurrentItem(2, true);
        // The first back press from another page returns to the first page without finishing.
        activity.onBackPressed();
        assertEquals(0, activity.pager.getCurrentItem());

        activity.onBackPressed();
        // On page 0 the first press only shows a toast. The next press, at the same simulated
        // time, goes to the home screen and finishes. Screens.reset clears the press time and the
        // exit flag, so a test's first press is never taken as a second.
        assertEquals(context().getString(R.string.tapAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageVisitsAreRecorded() {
        ActivityMain activity = start();
        activity.pager.setCurrentItem(1, true);
        List<String> names = new ArrayList<>();
        // Every logged event must be PAGE_VISIT and carry the screen's class name as item_name;
        // containsAll ignores order and repeats.
        for (LogEventTask event : FirebaseAnalytics.getInstance(activity).client.events) {
            assertEquals("PAGE_VISIT", event.name);
            names.add(event.params.getString("item_name"));
        }
        assertTrue(names.containsAll(List.of("ActivityMain", "HomeFragment", "BookmarkFragment", "AboutFragment")));
    }

    @Test
    public void bannerGetsAdaptiveSize() {
        ActivityMain activity = start();
        AdSize size = activity.adManager.bannerView.adSize;
        // 360 dp wide: 360 / 320 * 50 = 56 dp, under the cap of 15% of 640 dp.
        assertEquals(360, size.width);
        assertEquals(56, size.height);
        assertTrue(size.adaptive);
    }
}
