/*
 * Helpers for both screen test classes. context returns Robolectric's application, and reset
 * clears static singletons and back-press state. setFavorite and favoriteOf each open their own
 * HerbalPlantDao, initialize it, act on the Bookmark table and close it. idle drains the main
 * looper.
 */
package com.talrozo.herbalplantmedicine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.analytics.AnalyticsHelper;
import app.herbal.HerbalPlantDao;
import app.herbal2.AdsManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AppUtils;

/** Shared by the screen tests: clears the app's process-wide state and edits the database. */
final class Screens {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Each test gets a fresh application, but static singletons outlive it. */
    static void reset() {
        // Nulling these makes the next use build fresh instances tied to this test's application.
        AdsManager.instance = null;
        AnalyticsHelper.instance = null;
        FirebaseAnalytics.instance = null;
        AppUtils.exitRequested = false;
        AppUtils.lastBackPressTime = 0;
    }

    static void setFavorite(int favorite, int... nameIds) {
        HerbalPlantDao dao = new HerbalPlantDao(context());
        dao.initialize();
        for (int nameId : nameIds) {
            // The favorite value comes first: setFavorite(1, 4, 2) marks ids 4 and 2.
            dao.setBookmarkFavorite(favorite, nameId);
        }
        dao.close();
    }

    static int favoriteOf(int nameId) {
        HerbalPlantDao dao = new HerbalPlantDao(context());
        dao.initialize();
        // longForQuery throws if that NameID has no Bookmark row.
        int value = (int) android.database.DatabaseUtils.longForQuery(dao.database,
                "SELECT Favorite FROM Bookmark WHERE NameID=?", new String[]{String.valueOf(nameId)});
        dao.close();
        return value;
    }

    static void idle() {
        // Runs the tasks due now on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
