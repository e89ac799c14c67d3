/*
 * Marks a CompatActionBar whose platform bar came from the window's theme rather than from a
 * layout toolbar.
 */
package compat;

import android.app.ActionBar;

/**
 * The action bar that the window's theme supplies.
 */
public final class DecorActionBar extends CompatActionBar {
    public DecorActionBar(ActionBar bar) {
        super(bar);
    }
}
