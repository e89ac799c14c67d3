package compat;

import e.o_2;
import e.t_2;

/**
 * The activity the screens build on: its delegate puts a layout's toolbar in place of an action
 * bar.
 */
public class CompatActivity extends o_2 {
    public CompatDelegateImpl delegate;

    @Override
    public final t_2 getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegateImpl(this);
        }
        return delegate;
    }

    public final CompatActionBar getSupportActionBar() {
        return ((CompatDelegateImpl) getDelegate()).actionBar;
    }
}
