/*
 * Reads and updates a bundled herbal-plant SQLite database. initialize must run before any query.
 * It builds the helper, opens the database so the helper can record whether the file was created
 * or upgraded, and installs the bundled asset copy in either case. On upgrade it also carries the
 * old rows, favourites included, over into the new file. Only after that does it keep a writable
 * handle in database, which getMeaning, getPlant and setBookmarkFavorite use. close releases the
 * helper.
 */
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

public final class HerbalPlantDao {

    public HerbalPlantDbHelper helper;
    public final Context context;
    public SQLiteDatabase database;

    public HerbalPlantDao(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw list whose elements must be ContentItem; any other element type throws
     * ClassCastException. A null or empty list gives a zero-length array, and for example items
     * with ids 3 and 7 give {3, 7}.
     */
    public static long[] toIdArray(ArrayList arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return new long[0];
        }
        long[] ids = new long[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            ids[i] = ((ContentItem) arrayList.get(i)).id;
        }
        return ids;
    }

    public final void close() {
        this.helper.close();
    }

    /**
     * Returns the DetailsBn text of the last Meaning row, in ID order, whose ID is positive, or
     * null if no such row exists. An exception while reading is swallowed, leaving whatever was
     * found before it.
     */
    public final DetailItem getMeaning(int nameId) {
        DetailItem meaning = null;
        String[] columns = {"ID", "NameID", "DetailsBn"};
        String[] selectionArgs = {String.valueOf(nameId)};
        Cursor cursor = this.database.query("Meaning", columns, "NameID=?", selectionArgs, null, null, "ID ASC");
        if (cursor != null && cursor.getCount() > 0) {
            try {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    int rowId = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
                    // The NameID value is read but not used.
                    cursor.getInt(cursor.getColumnIndexOrThrow("NameID"));
                    String description = cursor.getString(cursor.getColumnIndexOrThrow("DetailsBn"));
                    if (rowId > 0) {
                        meaning = new DetailItem(description);
                    }
                }
            } catch (Exception unused) {
            }
        }
        cursor.close();
        return meaning;
    }

    /**
     * Looks up one HerbalPlant row by ID and returns a ContentItem built from its ID, NameBn and
     * AssetImg, or null when the row is missing or its ID is not positive.
     */
    public final ContentItem getPlant(int id) {
        ContentItem plant = null;
        String[] columns = {"ID", "NameBn", "AssetImg", "AssetSound", "Favorite"};
        String[] selectionArgs = {String.valueOf(id)};
        Cursor cursor = this.database.query("HerbalPlant", columns, "ID=?", selectionArgs, null, null, "ID ASC");
        if (cursor != null && cursor.getCount() > 0) {
            try {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    int rowId = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("NameBn"));
                    String image = cursor.getString(cursor.getColumnIndexOrThrow("AssetImg"));
                    // These reads discard their values; only the ID, name and image reach the
                    // ContentItem.
                    cursor.getString(cursor.getColumnIndexOrThrow("AssetImg"));
                    cursor.getInt(cursor.getColumnIndexOrThrow("Favorite"));
                    if (rowId > 0) {
                        plant = new ContentItem(rowId, name, image);
                    }
                }
            } catch (Exception unused) {
            }
        }
        cursor.close();
        return plant;
    }

    public final void initialize() {
        // Opening the database here runs SQLiteOpenHelper's onCreate or onUpgrade, which only set
        // the created and upgraded flags read below.
        HerbalPlantDbHelper herbalPlantDbHelper = new HerbalPlantDbHelper(context);
        this.helper = herbalPlantDbHelper;
        herbalPlantDbHelper.getWritableDatabase();
        if (herbalPlantDbHelper.created) {
            try {
                herbalPlantDbHelper.copyDatabase();
            } catch (IOException e) {
                // IOException is rethrown as an Error, so callers catching Exception will not
                // intercept a failed copy.
                throw new Error("Error copying database");
            }
        } else if (herbalPlantDbHelper.upgraded) {
            try {
                // Keep the previous database aside, install the bundled one and carry the old rows over
                Files.copy(Paths.get(HerbalPlantDbHelper.databasePath), Paths.get(HerbalPlantDbHelper.oldDatabasePath), StandardCopyOption.REPLACE_EXISTING);
                herbalPlantDbHelper.copyDatabase();
                // Both files are opened directly by path, outside the helper, because the helper's
                // own connection was closed by copyDatabase.
                SQLiteDatabase oldDatabase = SQLiteDatabase.openDatabase(HerbalPlantDbHelper.oldDatabasePath, null, SQLiteDatabase.OPEN_READWRITE);
                SQLiteDatabase newDatabase = SQLiteDatabase.openDatabase(HerbalPlantDbHelper.databasePath, null, SQLiteDatabase.OPEN_READWRITE);
                // Old rows are read in ID order and keep their IDs.
                Cursor cursor = oldDatabase.query("HerbalPlant", new String[]{"ID", "NameBn", "AssetImg", "AssetSound", "Favorite"}, null, null, null, null, "ID ASC", null);
                cursor.moveToFirst();
                int favoriteIndex = 0;
                // Column indexes are looked up only when the old table has at least one row. With
                // an empty table they stay 0, but the loop below never runs.
                int idIndex = !cursor.isAfterLast() ? cursor.getColumnIndex("ID") : 0;
                int nameIndex = !cursor.isAfterLast() ? cursor.getColumnIndex("NameBn") : 0;
                int imageIndex = !cursor.isAfterLast() ? cursor.getColumnIndex("AssetImg") : 0;
                int soundIndex = !cursor.isAfterLast() ? cursor.getColumnIndex("AssetSound") : 0;
                if (!cursor.isAfterLast()) {
                    favoriteIndex = cursor.getColumnIndex("Favorite");
                }
                while (!cursor.isAfterLast()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("NameBn", cursor.getString(nameIndex));
                    contentValues.put("AssetImg", cursor.getString(imageIndex));
                    contentValues.put("AssetSound", cursor.getString(soundIndex));
                    contentValues.put("Favorite", cursor.getString(favoriteIndex));
                    contentValues.put("ID", cursor.getInt(idIndex));
                    // A plant the bundled table already has keeps its bundled row and takes the old
                    // Favorite; any other old row is added.
                    newDatabase.insertWithOnConflict("HerbalPlant", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
                    // Runs for every old row. For example, old row ID 5 with Favorite "1", already
                    // present in the bundled table, has its insert ignored and gets Favorite set
                    // to "1" here. Old row ID 99, absent from the bundled table, is inserted and
                    // this update leaves it unchanged.
                    newDatabase.execSQL("UPDATE HerbalPlant SET Favorite=? WHERE ID=?", new Object[]{cursor.getString(favoriteIndex), cursor.getInt(idIndex)});
                    cursor.moveToNext();
                }
                cursor.close();
                oldDatabase.close();
                newDatabase.close();
                // The backup is deleted only after the merge succeeds; an IOException leaves it on
                // disk.
                new File(HerbalPlantDbHelper.oldDatabasePath).delete();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
        // Reopens through the helper so that later queries use the freshly installed or merged
        // file.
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
