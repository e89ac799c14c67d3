package app.herbal2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Dark Mode, Light Mode, System defined Mode Option
 */
public abstract class ThemeMode {
    /**
     * Save desired Theme-Mode to shared-preferences
     */
    public static void saveThemeMode(Context con, int mode) {
        SharedPreferences preferences = con.getSharedPreferences("prefHerbalPlantMedicine", Context.MODE_PRIVATE);
        preferences.edit().putInt("themeModeState", mode).apply();
    }

    public static void restoreThemeMode(Context con) {
        SharedPreferences nightModePreferences = con.getSharedPreferences("prefHerbalPlantMedicine", Context.MODE_PRIVATE);
        // -1 when nothing was saved yet.
        int themeMode = nightModePreferences.getInt("themeModeState", -1);
        // Nothing happens if the stored mode equals AppCompatDelegate.defaultNightMode; otherwise any value but 1 or 2 is
        // stored back as -1 before setDefaultNightMode.
        if (themeMode != AppCompatDelegate.defaultNightMode) {
            switch (themeMode) {
                case 1:
                    saveThemeMode(con, 1);
                    AppCompatDelegate.setDefaultNightMode(1);
                    break;
                case 2:
                    saveThemeMode(con, 2);
                    AppCompatDelegate.setDefaultNightMode(2);
                    break;
                default:
                    saveThemeMode(con, -1);
                    AppCompatDelegate.setDefaultNightMode(-1);
            }
        }

    }
}
