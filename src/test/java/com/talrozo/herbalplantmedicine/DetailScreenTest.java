/*
 * Robolectric tests of the plant detail screen. Each test clears shared static state in setUp,
 * then open builds ActivityDetail from the same intent the plant list sends: all six ids plus the
 * tapped position. It resumes the activity and drains the main looper. Tests then act through the
 * pager, toolbar menu and back button, and read back the page views, the Bookmark table through
 * Screens, saved preferences and started intents.
 */
package com.talrozo.herbalplantmedicine;

import static com.talrozo.herbalplantmedicine.Screens.context;
import static com.talrozo.herbalplantmedicine.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.herbal.HerbalPlantDao;
import app.herbal2.AdsManager;
import app.screens.CountAdapter;
import app.screens.DetailFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    /**
     * Kept for each test so recreatedScreenShowsAdsOnItself can recreate the same activity and
     * then fetch the new instance from it.
     */
    private ActivityController<ActivityDetail> controller;

    @Before
    public void setUp() {
        // Runs before every open, because static ad, analytics and back-press state would
        // otherwise carry over from the previous test's application.
        Screens.reset();
    }

    /** Opened the way the plant list opens it: every id, and the tapped position. */
    private ActivityDetail open(int position) {
        // Position p shows id p + 1, since ids 1 to 6 sit at indexes 0 to 5: open(1) shows id 2
        // and open(4) shows id 5.
        Intent intent = new Intent(context(), ActivityDetail.class)
                .putExtra("nameItems", new long[]{1, 2, 3, 4, 5, 6})
                .putExtra("name_item_pos", position);
        controller = Robolectric.buildActivity(ActivityDetail.class, intent).setup();
        // setup() stops once the activity is resumed; idling then runs the work it posted to the
        // main looper, so pages and the toolbar are filled before any assert.
        idle();
        return controller.get();
    }

    private static String titleOfPage(ActivityDetail activity, int position) {
        DetailFragment page = (DetailFragment) ((CountAdapter) activity.pager.adapter).fragments.get(position);
        // Joins the page view's title and the fragment's nameId as title#id, so one assert checks
        // both that the right page was inflated and that it belongs to the expected plant.
        return ((TextView) activity.pager.pages.get(position).findViewById(R.id.txtTitle)).getText() + "#" + page.nameId;
    }

    @Test
    public void showsPlantMovesWithPagesAndBackFinishes() {
        ActivityDetail activity = open(1);
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals("নিম#2", titleOfPage(activity, 1));
        assertEquals(2, activity.contentItem.id);

        // Moving from page 1 to page 3 must update the activity's position, its content item and
        // its bookmark target together, all to id 4.
        activity.pager.setCurrentItem(3, true);
        assertEquals(3, activity.position);
        assertEquals("হলুদ#4", titleOfPage(activity, 3));
        assertEquals(4, activity.contentItem.id);
        assertEquals(4, activity.bookmark.nameId);
        // Read from the same preference file and key the app writes, so this checks the persisted
        // counter after the single page move.
        assertEquals(1, activity.getSharedPreferences("prefHerbalPlantMedicine", 0).getInt("adsCounter", 0));

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarkItemTogglesFavoriteAndIcon() {
        ActivityDetail activity = open(2);
        // Position 2 shows id 3. performIdentifierAction runs the item's click handling as a tap
        // would, and the second call must undo the first, both in the table and in the item title.
        activity.toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        assertEquals(1, Screens.favoriteOf(3));
        assertEquals(context().getString(R.string.action_bookmarked), activity.bookmarkMenuItem.getTitle().toString());

        activity.toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        assertEquals(0, Screens.favoriteOf(3));
        assertEquals(context().getString(R.string.action_bookmark), activity.bookmarkMenuItem.getTitle().toString());
    }

    @Test
    public void bookmarkOnPlantWithoutRowAddsIt() {
        HerbalPlantDao dao = new HerbalPlantDao(context());
        dao.initialize();
        // Removing the row for id 5 makes the bookmark toggle insert a row rather than update one;
        // open(4) then shows that plant.
        dao.database.delete("Bookmark", "NameID=?", new String[]{"5"});
        dao.close();
        ActivityDetail activity = open(4);
        activity.toolbar.getMenu().performIdentifierAction(R.id.bookmark, 0);
        assertEquals(1, Screens.favoriteOf(5));
        assertEquals(context().getString(R.string.action_bookmarked), activity.bookmarkMenuItem.getTitle().toString());
    }

    @Test
    public void recreatedScreenShowsAdsOnItself() {
        open(0);
        // Recreate destroys the activity and builds a new one, and the ad manager must then point
        // at the new instance, not the destroyed one.
        controller.recreate();
        idle();
        assertSame(controller.get(), controller.get().adManager.activity);
    }

    @Test
    public void shareSendsTitleDashesAndFirstWords() {
        ActivityDetail activity = open(0);
        activity.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The menu item starts a chooser, and the actual send intent is wrapped in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());

        // The expected text is rebuilt from the plant's description: its first 27 space-separated
        // words, each followed by a space. With " —" appended, the shared text ends in two spaces
        // and then the dash. A description of fewer than 27 words would make the loop throw.
        String[] words = activity.detailItem.description.split(" ");
        StringBuilder first = new StringBuilder();
        for (int i = 0; i < 27; i++) {
            first.append(words[i]).append(' ');
        }
        assertEquals("তুলসী\n————\n" + first + " —", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void interstitialPastThresholdLoadsAndShows() {
        // 7 reaches every threshold the manager may draw (3 to 7).
        context().getSharedPreferences("prefHerbalPlantMedicine", 0).edit().putInt("adsCounter", 7).commit();
        ActivityDetail activity = open(0);
        AdsManager ads = activity.adManager;
        // The counter is already at the threshold when the screen opens, so an interstitial is
        // loaded before any page move.
        assertNotNull(ads.interstitial);

        activity.pager.setCurrentItem(1, true);
        // The interstitial appears as a dialog on the next page change; dismissing it and idling
        // must drop the manager's reference to it.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        idle();
        assertNull(ads.interstitial);
    }
}
