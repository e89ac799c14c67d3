/*
 * Sets up process-wide state before any screen runs: attachBaseContext wraps the base context in a
 * locale and keeps the wrapper in a static field, then onCreate restores the saved theme mode and
 * opens and closes the plant database once.
 */
package com.talrozo.herbalplantmedicine;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import app.config.AppConfig;

import app.herbal.HerbalPlantDao;
import app.herbal2.LocaleContextWrapper;
import app.herbal2.ThemeMode;

public class AbookApp extends Application implements AppConfig {
    public HerbalPlantDao dbHelper;
    public static LocaleContextWrapper localeHelper;

    @Override
    public final void onCreate() {
        super.onCreate();

        getSharedPreferences("prefHerbalPlantMedicine", MODE_PRIVATE);

        dbHelper = new HerbalPlantDao(this);

        ThemeMode.restoreThemeMode(this);

        dbHelper.initialize();
        dbHelper.close();

    }

    @Override
    public final void attachBaseContext(Context base) {
        // Stored statically because attachBaseContext runs before onCreate, and
        // onConfigurationChanged reuses this wrapper later.
        localeHelper = new LocaleContextWrapper(base);
        Context localeContext = localeHelper.wrapLocale(base);
        super.attachBaseContext(localeContext);
        Log.d("AbookApp", "attachBaseContext");
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        localeHelper.wrapLocale(this);
        Log.d("AbookApp", "onConfigurationChanged: " + newConfig.locale.getLanguage());
    }
}
