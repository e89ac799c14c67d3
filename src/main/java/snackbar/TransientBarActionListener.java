/*
 * Wraps a bar's action so that a tap runs it and then asks the manager to dismiss the bar with
 * event 1.
 */
package snackbar;

import android.view.View;

/**
 * A bar's action button: runs the action, then dismisses the bar.
 */
public final class TransientBarActionListener implements View.OnClickListener {
    public final TransientBar bar;
    public final View.OnClickListener action;

    public TransientBarActionListener(TransientBar bar, View.OnClickListener action) {
        this.bar = bar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Runs first; if it throws, the bar is not dismissed.
        action.onClick(view);
        bar.dispatchDismiss(1);
    }
}
