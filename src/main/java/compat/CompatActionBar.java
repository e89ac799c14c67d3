/*
 * Wraps a platform ActionBar so compat screens can set its title through one type, whichever way
 * the bar was obtained; subclasses differ in how that bar is made.
 */
package compat;

import android.app.ActionBar;

/**
 * An action bar of a compat activity, handed on to the platform bar behind it.
 */
public abstract class CompatActionBar {
    public final ActionBar bar;

    public CompatActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public final void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    // Called when another bar replaces this one; the platform bar needs no release.
    public void onDestroy() {
    }
}
