/*
 * Keeps a current and a next bar record under one lock and drives them through the bars'
 * callbacks. A dismissal removes the record's timeout and hides the bar; the bar then reports
 * onDismissed, which clears current and promotes next. Timeouts are main-thread messages that
 * carry the record itself, so they can be matched and removed record by record.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows one bar at a time across the app: a new bar replaces the current one, and a timed bar is
 * dismissed when its time runs out.
 */
public final class TransientBarManager {
    private static final int MSG_TIMEOUT = 0;
    private static TransientBarManager instance;

    public final Object lock = new Object();
    /**
     * Built on the main looper, so timeouts, and the views they hide, are handled on the UI
     * thread; messages other than timeouts are left unhandled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        handleTimeout((TransientBarRecord) message.obj);
        return true;
    });
    public TransientBarRecord current;
    public TransientBarRecord next;

    /**
     * synchronized, so concurrent first calls make only one instance.
     */
    public static synchronized TransientBarManager getInstance() {
        if (instance == null) {
            instance = new TransientBarManager();
        }
        return instance;
    }

    public final boolean isCurrent(TransientBarCallback callback) {
        // Compares by identity with the weakly held callback; a cleared reference never matches.
        return current != null && callback != null && current.callback.get() == callback;
    }

    // An indefinite bar (-2) gets no timeout; -1 and 0 stand for the short and long times.
    public final void scheduleTimeout(TransientBarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Duration 4000 waits 4000 ms, -1 waits 1500, and 0 or any other negative value waits
        // 2750.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // The record is the message token, so this drops any timeout already pending for it,
        // leaving each record at most one.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), millis);
    }

    // False when the record's bar is gone, so there was nothing to dismiss.
    public final boolean cancel(TransientBarRecord record, int event) {
        TransientBarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        // Hiding the bar leads to onDismissed, which takes the lock again on the same thread; Java
        // monitors are reentrant, so this does not deadlock.
        callback.dismiss(event);
        return true;
    }

    public final void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        // A record whose bar was collected is dropped, leaving nothing current.
        TransientBarCallback callback = current.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            current = null;
        }
    }

    final void dismiss(TransientBarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Cancelling the current bar ends in onDismissed, which then promotes next.
                cancel(current, event);
            } else if (next != null && next.callback.get() == callback) {
                cancel(next, event);
            }
        }
    }

    final void onShown(TransientBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    final void onDismissed(TransientBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }

    private void handleTimeout(TransientBarRecord record) {
        synchronized (lock) {
            // A record that is neither current nor next was already dismissed, so a late timeout
            // for it is ignored.
            if (current == record || next == record) {
                cancel(record, 2);
            }
        }
    }
}
