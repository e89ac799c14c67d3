package app.herbal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.ContentItem;
import app.model.DetailItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Access to the bundled herbal plant database; initialize() must run before any query or close().
 */
public final class HerbalPlantDao {

    public HerbalPlantDbHelper helper;
    public final Context context;
    public SQLiteDatabase database;

    public HerbalPlantDao(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list gives an empty array, never null.
     */
    public static long[] toIdArray(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return new long[0];
        }
        long[] jArr = new long[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            jArr[i] = ((ContentItem) arrayList.get(i)).id;
        }
        return jArr;
    }

    public final void close() {
        this.helper.close();
    }

    /**
     * Returns the last row with a positive ID for that NameID, or null when there is none; a read
     * error returns whatever was found before it.
     */
    public final DetailItem getMeaning(int i) {
        DetailItem meaning = null;
        String[] strArr = {"ID", "NameID", "DetailsBn"};
        String[] strArr2 = {String.valueOf(i)};
        Cursor query = this.database.query("Meaning", strArr, "NameID=?", strArr2, (String) null, (String) null, "ID ASC");
        if (query != null && query.getCount() > 0) {
            try {
                for (query.moveToFirst(); !query.isAfterLast(); query.moveToNext()) {
                    int i2 = query.getInt(query.getColumnIndexOrThrow("ID"));
                    query.getInt(query.getColumnIndexOrThrow("NameID"));
                    String string = query.getString(query.getColumnIndexOrThrow("DetailsBn"));
                    if (i2 > 0) {
                        meaning = new DetailItem(string);
                    }
                }
            } catch (Exception unused) {
            }
        }
        query.close();
        return meaning;
    }

    /**
     * Returns a ContentItem holding only the ID, name and image, or null when no row with a
     * positive ID matches.
     */
    public final ContentItem getPlant(int i) {
        ContentItem plant = null;
        String[] strArr = {"ID", "NameBn", "AssetImg", "AssetSound", "Favorite"};
        String[] strArr2 = {String.valueOf(i)};
        Cursor query = this.database.query("HerbalPlant", strArr, "ID=?", strArr2, (String) null, (String) null, "ID ASC");
        if (query != null && query.getCount() > 0) {
            try {
                for (query.moveToFirst(); !query.isAfterLast(); query.moveToNext()) {
                    int i2 = query.getInt(query.getColumnIndexOrThrow("ID"));
                    String string = query.getString(query.getColumnIndexOrThrow("NameBn"));
                    String string2 = query.getString(query.getColumnIndexOrThrow("AssetImg"));
                    query.getString(query.getColumnIndexOrThrow("AssetImg"));
                    query.getInt(query.getColumnIndexOrThrow("Favorite"));
                    if (i2 > 0) {
                        plant = new ContentItem(i2, string, string2);
                    }
                }
            } catch (Exception unused) {
            }
        }
        query.close();
        return plant;
    }

    public final void initialize() {
        HerbalPlantDbHelper herbalPlantDbHelper = new HerbalPlantDbHelper(context);
        this.helper = herbalPlantDbHelper;
        // Opening runs onCreate or onUpgrade, which set the created and upgraded flags checked
        // below.
        herbalPlantDbHelper.getWritableDatabase();
        if (herbalPlantDbHelper.created) {
            try {
                // First install: the empty file the helper just made is overwritten with the asset
                // copy.
                herbalPlantDbHelper.copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        } else if (herbalPlantDbHelper.upgraded) {
            try {
                // Keep the previous database aside, install the bundled one and carry the old rows over
                Files.copy(Paths.get(HerbalPlantDbHelper.databasePath), Paths.get(HerbalPlantDbHelper.oldDatabasePath), StandardCopyOption.REPLACE_EXISTING);
                herbalPlantDbHelper.copyDatabase();
                // Flag 0 opens read-write.
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(HerbalPlantDbHelper.oldDatabasePath, (SQLiteDatabase.CursorFactory) null, 0);
                SQLiteDatabase openDatabase2 = SQLiteDatabase.openDatabase(HerbalPlantDbHelper.databasePath, (SQLiteDatabase.CursorFactory) null, 0);
                // Old rows are read in ID order and keep their IDs.
                Cursor query = openDatabase.query("HerbalPlant", new String[]{"ID", "NameBn", "AssetImg", "AssetSound", "Favorite"}, (String) null, (String[]) null, (String) null, (String) null, "ID ASC", (String) null);
                query.moveToFirst();
                int columnIndex = 0;
                // Column indices are looked up only when at least one row exists; an empty old
                // table copies nothing.
                int columnIndex1 = !query.isAfterLast() ? query.getColumnIndex("ID") : 0;
                int columnIndex2 = !query.isAfterLast() ? query.getColumnIndex("NameBn") : 0;
                int columnIndex3 = !query.isAfterLast() ? query.getColumnIndex("AssetImg") : 0;
                int columnIndex4 = !query.isAfterLast() ? query.getColumnIndex("AssetSound") : 0;
                if (!query.isAfterLast()) {
                    columnIndex = query.getColumnIndex("Favorite");
                }
                while (!query.isAfterLast()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("NameBn", query.getString(columnIndex2));
                    contentValues.put("AssetImg", query.getString(columnIndex3));
                    contentValues.put("AssetSound", query.getString(columnIndex4));
                    contentValues.put("Favorite", query.getString(columnIndex));
                    contentValues.put("ID", query.getInt(columnIndex1));
                    // A plant the bundled table already has keeps its bundled row and takes the old
                    // Favorite; any other old row is added.
                    openDatabase2.insertWithOnConflict("HerbalPlant", (String) null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
                    openDatabase2.execSQL("UPDATE HerbalPlant SET Favorite=? WHERE ID=?", new Object[]{query.getString(columnIndex), query.getInt(columnIndex1)});
                    query.moveToNext();
                }
                query.close();
                openDatabase.close();
                openDatabase2.close();
                // The old file is deleted only after both databases are closed.
                new File(HerbalPlantDbHelper.oldDatabasePath).delete();
            } catch (IOException e) {
                // A failed copy becomes an unchecked Error.
                throw new Error("Error copying database");
            }
        }
        // The handle used by queries is opened after any copying, so it sees the replaced file.
        this.database = this.helper.getWritableDatabase();
    }

    public final void setBookmarkFavorite(int favorite, long itemId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("Favorite", favorite);
        // Sets Favorite on every Bookmark row with that NameID; a plant with none gets one.
        if (this.database.update("Bookmark", contentValues, "NameID = " + itemId, null) == 0) {
            contentValues.put("NameID", itemId);
            this.database.insert("Bookmark", null, contentValues);
        }
    }
}
