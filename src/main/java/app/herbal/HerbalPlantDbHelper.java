/*
 * Opens the "HerbalPlant" SQLite file at schema version 2 without defining any schema itself.
 * onCreate and onUpgrade only set flags, and HerbalPlantDao reads those flags to decide whether to
 * overwrite the file with the asset copy through copyDatabase. The static paths are refreshed by
 * every constructor call and read by HerbalPlantDao for backup and merge.
 */
package app.herbal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class HerbalPlantDbHelper extends SQLiteOpenHelper {

    public static String databasePath;
    public static String oldDatabasePath;
    public final Context context;
    public boolean created = false;
    public boolean upgraded = false;

    public HerbalPlantDbHelper(Context context) {
        // Version 2 is what the on-disk user_version is compared against; a lower stored version
        // triggers onUpgrade.
        super(context, "HerbalPlant", null, 2);
        this.context = context;
        databasePath = context.getDatabasePath("HerbalPlant").getAbsolutePath();
        oldDatabasePath = context.getDatabasePath("old_HerbalPlant").getAbsolutePath();
    }

    // Replaces the database file with the copy bundled in the assets
    public final void copyDatabase() throws IOException {
        // The helper's open connection is closed first so the file is not in use while it is
        // overwritten.
        close();
        try (InputStream input = this.context.getAssets().open("HerbalPlant");
             OutputStream output = new FileOutputStream(databasePath)) {
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int read = input.read(buffer);
                    // The asset is copied in chunks of up to 1024 bytes until read returns -1.
                    if (read <= 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } finally {
                output.flush();
            }
        }
        // Opens the newly written file once through the helper and closes it again.
        getWritableDatabase().close();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // No tables are created here; the asset copy supplies them, so callers must check this
        // flag and run copyDatabase.
        this.created = true;
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Neither version number is used; any upgrade causes a full reinstall and merge in
        // HerbalPlantDao.
        this.upgraded = true;
    }
}
