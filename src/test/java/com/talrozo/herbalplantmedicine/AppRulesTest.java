/*
 * Checks app-level rules: a saved language choice applied when the application attaches its base
 * context, the database upgrade that merges rows from an older version, DAO lookups, text
 * splitting by screen orientation, and the list adapter's description cut.
 */
package com.talrozo.herbalplantmedicine;

import static com.talrozo.herbalplantmedicine.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import app.herbal.HerbalPlantDao;
import app.herbal2.LocaleDateFormats;
import app.model.ContentItem;
import app.screens.PlantListAdapter;
import app.screens.PlantViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.RecyclerViewHolder;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Test
    public void savedBengaliLocaleReachesApplicationContext() {
        // Restored at the end so a locale set during attach does not leak into other tests.
        Locale before = Locale.getDefault();
        // commit writes synchronously, so the preference is in place before attachBaseContext
        // reads it.
        context().getSharedPreferences("prefHerbalPlantMedicine", 0).edit()
                .putString("Locale.Assistance.Selected.Language", "bn").commit();
        AbookApp app = new AbookApp();
        // attachBaseContext is called directly on a new instance, as the system would before
        // onCreate.
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        assertEquals("bn", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Locale.setDefault(before);
    }

    @Test
    public void upgradeCarriesOldRowsOverWithoutDuplicates() {
        File path = context().getDatabasePath("HerbalPlant");
        // Removes any database left from another test, so the old-version file is built from
        // scratch.
        path.delete();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE HerbalPlant (ID INTEGER PRIMARY KEY, NameBn TEXT, AssetImg TEXT, AssetSound TEXT, Favorite INTEGER)");
        // Two old rows: ID 1 marked favorite and ID 9 not.
        old.execSQL("INSERT INTO HerbalPlant VALUES (1, 'old', 'images/old.png', NULL, 1), (9, 'old', 'images/old.png', NULL, 0)");
        // Version 1 makes initialize() treat the file as an old database to upgrade.
        old.setVersion(1);
        old.close();

        HerbalPlantDao dao = new HerbalPlantDao(context());
        dao.initialize();
        assertEquals(6, DatabaseUtils.queryNumEntries(dao.database, "Bookmark"));
        assertEquals(7, DatabaseUtils.queryNumEntries(dao.database, "HerbalPlant"));
        assertEquals("তুলসী", dao.getPlant(1).name);
        // Row 1 takes the current name but keeps the favorite flag set in the old file.
        assertEquals(1, DatabaseUtils.longForQuery(dao.database, "SELECT Favorite FROM HerbalPlant WHERE ID=1", null));
        // Row 9 survives the upgrade with its old name.
        assertEquals("old", dao.getPlant(9).name);
        dao.close();
        // No old_HerbalPlant database file may remain after close.
        assertFalse(context().getDatabasePath("old_HerbalPlant").exists());
    }

    @Test
    public void daoLookupsAndIdArrays() {
        HerbalPlantDao dao = new HerbalPlantDao(context());
        dao.initialize();
        assertEquals("images/aloe.png", dao.getPlant(3).image);
        // Unknown ids give null rather than throwing.
        assertNull(dao.getPlant(99));
        assertNull(dao.getMeaning(99));
        dao.close();
        assertEquals(0, HerbalPlantDao.toIdArray(new ArrayList()).length);
        // Null is treated like an empty list.
        assertEquals(0, HerbalPlantDao.toIdArray(null).length);
    }

    @Test
    public void splitKeepsLeadingWordsByOrientation() {
        // Sixty words, w0 to w59, one space apart.
        StringBuilder text = new StringBuilder("w0");
        for (int i = 1; i < 60; i++) {
            text.append(" w").append(i);
        }
        Context portrait = context();
        // In portrait the first part keeps 27 words, w0 to w26.
        assertEquals(27, LocaleDateFormats.splitForOrientation(portrait, text.toString(), true).toString().split(" ").length);
        // The remainder starts at w27, with a space after it.
        assertEquals("w27 ", LocaleDateFormats.splitForOrientation(portrait, text.toString(), false).substring(0, 4));
        // Empty text still yields a single space.
        assertEquals(" ", LocaleDateFormats.splitForOrientation(portrait, "", true).toString());
        // Later context() calls see the landscape configuration.
        RuntimeEnvironment.setQualifiers("land");
        // Landscape keeps twice as many leading words, 54.
        assertEquals(54, LocaleDateFormats.splitForOrientation(context(), text.toString(), true).toString().split(" ").length);
    }

    @Test
    public void plainListCutsDescriptionAt200Characters() {
        PlantListAdapter adapter = new PlantListAdapter(context(), new ArrayList(List.of(
                new ContentItem(1, "a", "images/tulsi.png"), new ContentItem(2, "b", "images/neem.png"))));
        RecyclerView parent = new RecyclerView(context(), null);
        String[] shown = new String[2];
        for (int i = 0; i < 2; i++) {
            RecyclerViewHolder holder = adapter.onCreateViewHolder(parent);
            adapter.onBindViewHolder(holder, i);
            shown[i] = ((PlantViewHolder) holder).descriptionView.getText().toString();
        }
        // The first description is cut to exactly 200 characters.
        assertEquals(200, shown[0].length());
        // 153 is under 200, so the second description was not cut.
        assertEquals(153, shown[1].length());
    }
}
