// Stand-in for AppCompatActivity: a fragment activity with a compat delegate, shown in the app's night mode.
package e;

import android.content.Context;
import android.content.res.Configuration;

import androidx.fragment.app.v_2;

public abstract class o_2 extends v_2 {

    public abstract t_2 getDelegate();

    public final t_2 m() {
        return getDelegate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the night bits are overridden; the rest of the configuration stays the system's.
        if (t_2.t == 1 || t_2.t == 2) {
            Configuration override = new Configuration();
            override.uiMode = t_2.t == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(override);
        }
    }
}
