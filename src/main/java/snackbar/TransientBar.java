/*
 * Builds a message bar as a FrameLayout around the given content and attaches it to, or removes it
 * from, the parent view. Showing and hiding are triggered only through TransientBarManager: the
 * manager calls the bar's callback, the bar changes its views, then reports back with onShown or
 * onDismissed, which lets the manager start a timeout or move on to the next bar.
 */
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.talrozo.herbalplantmedicine.R;

/**
 * A message bar shown at the bottom of its parent. The shared TransientBarManager decides when it
 * shows and when it goes.
 */
public final class TransientBar {
    // Theme attributes that pick the Material bar layout when both are set.
    public static final int[] BUTTON_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    // Holds the content layout as its first child.
    public final FrameLayout view;
    public final AccessibilityManager accessibilityManager;
    /**
     * One callback per bar; the manager recognises this bar by the identity of this object.
     */
    public final TransientBarCallback managerCallback = new TransientBarCallback(this);
    // -2 stays until dismissed, -1 is short, 0 long, and any other value is in milliseconds.
    public int duration;
    public boolean hasAction;

    /**
     * The bar does not animate, so the content's animation callback is not kept.
     */
    public TransientBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    final void showView() {
        // Adding a view that already has a parent throws, so a repeated show leaves the view where
        // it is and only reports again.
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Reported after the view is attached, so the timeout counts from when the bar is on
        // screen; the manager ignores the report unless this bar is current.
        TransientBarManager.getInstance().onShown(managerCallback);
    }

    final void hideView() {
        // removeView does nothing when the view is not attached, so hiding a bar that never showed
        // still reports the dismissal.
        parent.removeView(view);
        TransientBarManager.getInstance().onDismissed(managerCallback);
    }

    // event: 1 after the action, 2 on timeout, 4 when a newer bar replaces this one.
    public final void dispatchDismiss(int event) {
        // Goes through the manager rather than hideView, so the pending timeout is removed and the
        // manager's records stay in step; nothing happens unless this bar is current or next.
        TransientBarManager.getInstance().dismiss(managerCallback, event);
    }
}
