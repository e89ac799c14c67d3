/*
 * Pairs a bar's display duration with a weakly held callback, so the record alone never keeps that
 * callback reachable.
 */
package snackbar;

import java.lang.ref.WeakReference;

/**
 * A bar the manager shows or will show next, with its duration.
 */
public final class TransientBarRecord {
    public final WeakReference<TransientBarCallback> callback;
    public int duration;

    public TransientBarRecord(int duration, TransientBarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
