// Stand-in for AndroidX AppCompatActivity: a fragment activity with a compat delegate, shown in the app's night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

public abstract class AppCompatActivity extends FragmentActivity {

    /**
     * Abstract here; the library's getDelegate creates and returns the activity's own delegate.
     */
    public abstract AppCompatDelegate getDelegate();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the night bits are overridden; the rest of the configuration stays the system's.
        if (AppCompatDelegate.defaultNightMode == 1 || AppCompatDelegate.defaultNightMode == 2) {
            Configuration override = new Configuration();
            override.uiMode = AppCompatDelegate.defaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(override);
        }
    }
}
