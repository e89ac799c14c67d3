/*
 * Shows one plant entry in a pager with a banner ad, a bookmark toggle and a share action. The
 * Intent supplies an array of entry ids and a start index. onCreate loads the entry at that index
 * through loadItem, which fills contentItem, detailItem and bookmark from the DAO. The menu reads
 * bookmark to pick its icon, and the toggle writes the new Favorite value to the database before
 * mirroring it in memory. Each DAO use here is bracketed by initialize and close.
 */
package com.talrozo.herbalplantmedicine;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;

import app.screens.BaseScreenActivity;
import app.screens.CountAdapter;

import app.analytics.AnalyticsHelper;

import animation.DetailPageTransformer;

import common.AppUtils;

import app.config.AppConfig;

import app.model.Bookmark;
import app.model.ContentItem;
import app.model.DetailItem;

import app.herbal.HerbalPlantDao;

import app.herbal2.AdsManager;
import app.herbal2.LocaleDateFormats;

public class ActivityDetail extends BaseScreenActivity {
    public static final int DEFAULT_PAGE = 0;
    public ActivityDetail activity;
    public Context appContext;
    public ViewPager2 pager;
    /**
     * Entry ids in pager order, taken from the "nameItems" extra; position is an index into this
     * array.
     */
    public long[] nameItems;
    /**
     * Start index from the "name_item_pos" extra, -1 when the extra is absent.
     */
    public int position;
    public ContentItem contentItem;
    public DetailItem detailItem;
    /**
     * Null when the current entry has no Bookmark row with a positive ID; updateBookmarkIcon
     * treats that like Favorite 0.
     */
    public Bookmark bookmark;
    /**
     * Null until onCreateOptionsMenu runs, which is why every icon update first checks it.
     */
    public MenuItem bookmarkMenuItem;
    public ImageButton backButton;
    public HerbalPlantDao dbHelper;
    public AdsManager adManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initToolbar();

        setTitle(getString(R.string.appTitle));

        activity = this;
        appContext = getApplicationContext();
        dbHelper = new HerbalPlantDao(appContext);

        if (AppConfig.ANALYTICS_ENABLED) {
            if (AnalyticsHelper.instance == null) {
                AnalyticsHelper.instance = new AnalyticsHelper(this);
            }
            // Log a PAGE_VISIT event to Firebase Analytics
            Bundle params = new Bundle();
            params.putString("item_name", "ActivityDetail");
            MeasurementClient measurement = AnalyticsHelper.instance.firebaseAnalytics.client;
            measurement.execute(new LogEventTask(measurement, null, "PAGE_VISIT", params, false));
        }

        pager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.btnBack);

        // A non-zero id saved by onSaveInstanceState is reused so the pager keeps the same view id
        // when the activity is recreated; otherwise a freshly generated id is assigned.
        int generatedId = ViewCompat.generateViewId();
        if (savedInstanceState != null && savedInstanceState.getInt("pager_id", 0) != 0) {
            pager.setId(savedInstanceState.getInt("pager_id", 0));
        } else {
            pager.setId(generatedId);
        }

        backButton.setOnClickListener(v -> activity.finish());

        // The shared ads manager's bannerView is the one paused, resumed and destroyed in the
        // lifecycle methods below.
        adManager = AdsManager.getInstance(activity);
        LinearLayout adContainer = activity.findViewById(R.id.adViewContainerMain);
        adManager.showBanner(adContainer);

        Intent intent = getIntent();

        nameItems = intent.getLongArrayExtra("nameItems");
        position = intent.getIntExtra("name_item_pos", -1);

        // The id at the start index is narrowed to int for the DAO lookups; for nameItems {12, 40,
        // 7} and position 1, entry 40 is loaded before the pager is built.
        int pos = (int) nameItems[position];
        loadItem(pos);

        CountAdapter adapter = new CountAdapter(this, activity, 0);
        pager.setAdapter(adapter);

        pager.setPageTransformer(new DetailPageTransformer());
        // Jumps straight to the start index without a scroll animation, so the pager opens on the
        // same index as the loaded entry.
        pager.setCurrentItem(position, false);

        pager.setOffscreenPageLimit(1);

        // Register the page change callback
        pager.mExternalPageChangeCallbacks.mCallbacks.add(new PageChangeCallback(2, this));
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the superclass teardown; the null check covers a manager with
        // no banner view.
        BaseAdView bannerView = adManager.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home goes through onBackPressed; every branch, handled or not, still returns the
        // superclass result below.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.bookmark) {
            // Writes the new state, then mirrors it in memory so the icon can update without
            // reloading. An entry with no Bookmark row starts unbookmarked; the write adds the row.
            if (bookmark == null) {
                bookmark = new Bookmark(contentItem.id, 0);
            }
            if (bookmark.favorite == 1) {
                dbHelper.initialize();
                dbHelper.setBookmarkFavorite(0, contentItem.id);
                dbHelper.close();
                bookmark.favorite = 0;
            } else {
                dbHelper.initialize();
                dbHelper.setBookmarkFavorite(1, contentItem.id);
                dbHelper.close();
                bookmark.favorite = 1;
            }

            if (bookmarkMenuItem != null) {
                updateBookmarkIcon();
            }

        } else if (id == R.id.share) {
            // The shared text is the entry name, a rule line, then the description as processed by
            // splitForOrientation with " —" appended.
            StringBuilder stringBuilder = LocaleDateFormats.splitForOrientation(appContext, detailItem.description, true);
            AppUtils.shareText(appContext, contentItem.name + "\n————" + "\n" + stringBuilder.append(" —"));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume.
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
    }

    /**
     * Fills contentItem, detailItem and bookmark for one entry id inside a single initialize/close
     * bracket, then refreshes the bookmark icon if the menu already exists.
     */
    public final void loadItem(int nameId) {
        dbHelper.initialize();
        contentItem = dbHelper.getPlant(nameId);
        detailItem = dbHelper.getMeaning(nameId);

        String[] columns = {"ID", "NameID", "Favorite"};
        String[] selectionArgs = {String.valueOf(nameId)};
        // Rows come back in ascending ID order and each row with a positive ID overwrites found,
        // so the highest-ID row wins; IDs 3 and 9 for one NameID leave the Favorite of row 9.
        Cursor cursor = dbHelper.database.query("Bookmark", columns, "NameID=?", selectionArgs, null, null, "ID ASC");
        Bookmark found = null;
        if (cursor != null && cursor.getCount() > 0) {
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int rowId = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
                    int rowNameId = cursor.getInt(cursor.getColumnIndexOrThrow("NameID"));
                    int favorite = cursor.getInt(cursor.getColumnIndexOrThrow("Favorite"));
                    if (rowId > 0) {
                        found = new Bookmark(rowNameId, favorite);
                    }
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                e.toString();
            }
        }
        cursor.close();
        // Replaces any bookmark from an earlier entry, and sets it to null when no row matched.
        this.bookmark = found;

        dbHelper.close();

        if (bookmarkMenuItem != null) {
            updateBookmarkIcon();
        }

        Log.d("ActivityDetail", String.format("NameID: %d", nameId));
    }


    /**
     * Callers must set bookmarkMenuItem first; all three callers here check it for null.
     */
    public final void updateBookmarkIcon() {
        // No row, or a row with Favorite 0, shows the outline icon and the "bookmark" action.
        if (this.bookmark == null || this.bookmark.favorite == 0) {
            bookmarkMenuItem.setTitle(R.string.action_bookmark);
            bookmarkMenuItem.setIcon(R.drawable.ic_bookmark_border_black_24dp);
        } else {
            bookmarkMenuItem.setTitle(R.string.action_bookmarked);
            bookmarkMenuItem.setIcon(R.drawable.ic_bookmark_black_24dp);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);

        // The menu may be built after loadItem ran in onCreate, so the icon is synced here as
        // well.
        bookmarkMenuItem = menu.findItem(R.id.bookmark);
        if (bookmarkMenuItem != null) {
            updateBookmarkIcon();
        }

        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreate to keep the pager's view id across recreation.
        outState.putInt("pager_id", pager.getId());

    }

}
