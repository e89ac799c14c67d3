/*
 * Opens the private preferences file named prefHerbalPlantMedicine, the same file ThemeMode opens
 * directly.
 */
package app.herbal2;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(final Context context) {
        this.preferences = context.getSharedPreferences("prefHerbalPlantMedicine", Context.MODE_PRIVATE);
    }
}
