/*
 * Gives every screen a CompatDelegateImpl in place of the library's own delegate, and exposes the
 * action bar that delegate tracks.
 */
package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The activity the screens build on: its delegate puts a layout's toolbar in place of an action
 * bar.
 */
public class CompatActivity extends AppCompatActivity {
    public CompatDelegateImpl delegate;

    /**
     * Created on the first call and reused after that, so all work the base activity routes
     * through its delegate reaches the same instance.
     */
    @Override
    public final AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegateImpl(this);
        }
        return delegate;
    }

    /**
     * Null while the delegate's actionBar is unset, for example after ensureSubDecor on a theme
     * without an action bar.
     */
    public final CompatActionBar getSupportActionBar() {
        return ((CompatDelegateImpl) getDelegate()).actionBar;
    }
}
