/*
 * Turns a layout toolbar into the activity's platform action bar, wraps that bar and gives it the
 * wanted title.
 */
package compat;

import android.app.ActionBar;
import android.widget.Toolbar;

/**
 * A layout's toolbar used as the activity's action bar. The platform bar that the activity builds
 * on it fills the toolbar's menu and sends its taps to the activity.
 */
public final class ToolbarBackedActionBar extends CompatActionBar {
    public final ActionBar menuCallback;

    public ToolbarBackedActionBar(Toolbar toolbar, CharSequence title, CompatDelegateImpl.WindowCallback callback) {
        // The toolbar has to be installed before super runs, because the bar passed up is the one
        // the activity creates from it; a static helper is the only way to run that step first.
        super(install(toolbar, callback.activity));
        this.menuCallback = bar;
        bar.setTitle(title);
    }

    /**
     * Activity.setActionBar throws IllegalStateException when the window's theme already supplies
     * an action bar.
     */
    private static ActionBar install(Toolbar toolbar, android.app.Activity activity) {
        activity.setActionBar(toolbar);
        return activity.getActionBar();
    }
}
