/*
 * Keeps the window state of one CompatActivity: which CompatActionBar is in use, whether the decor
 * setup has already run, and a window callback over the same activity. Window requests such as
 * menu invalidation and feature requests are passed straight to the host activity rather than
 * handled here.
 */
package compat;

import android.app.Activity;
import android.view.MenuInflater;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The delegate of one compat activity: it tracks the action bar in use and hands window work on
 * to the activity.
 */
public final class CompatDelegateImpl extends AppCompatDelegate {
    /**
     * Typed as Object but always the Activity given to the constructor, which is why the casts to
     * Activity hold.
     */
    public final Object host;
    public final WindowCallback windowCallback;
    public CompatActionBar actionBar;
    public MenuInflater menuInflater;
    // The title used when the host is not an activity.
    public CharSequence title;
    public boolean subDecorInstalled;

    public CompatDelegateImpl(Activity host) {
        this.host = host;
        this.windowCallback = new WindowCallback(host);
    }

    /**
     * Runs once. An action bar that the window's theme supplies is wrapped, so that a toolbar is
     * not put over it.
     */
    public final void ensureSubDecor() {
        if (subDecorInstalled) {
            return;
        }
        // Set before the lookup, so a second call returns at once even if the lookup throws or
        // finds no bar.
        subDecorInstalled = true;
        android.app.ActionBar decorBar = ((Activity) host).getActionBar();
        // With no theme bar, actionBar keeps its previous value, which is null unless it was set
        // elsewhere.
        if (decorBar != null) {
            actionBar = new DecorActionBar(decorBar);
        }
    }

    public final void invalidateOptionsMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    @Override
    public final void requestWindowFeature(int featureId) {
        ((Activity) host).requestWindowFeature(featureId);
    }

    /**
     * The activity's window callback, and the action bar that answers its options menu.
     */
    public static final class WindowCallback {
        /**
         * The activity that a ToolbarBackedActionBar installs its toolbar on.
         */
        public final Activity activity;
        public android.app.ActionBar actionBarCallback;

        public WindowCallback(Activity activity) {
            this.activity = activity;
        }
    }
}
