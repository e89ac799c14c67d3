/*
 * Links the manager to one TransientBar, turning its show and dismiss orders into changes to the
 * bar's views.
 */
package snackbar;

/**
 * What the manager calls to show or dismiss one bar. The manager holds it weakly, so a bar that is
 * gone is skipped.
 */
public final class TransientBarCallback {
    public final TransientBar bar;

    public TransientBarCallback(TransientBar bar) {
        this.bar = bar;
    }

    public final void show() {
        bar.showView();
    }

    /**
     * The event is not passed on; every dismissal hides the bar the same way.
     */
    public final void dismiss(int event) {
        bar.hideView();
    }
}
