package internal;

import android.content.ServiceConnection;

/**
 * A ServiceConnection that ConnectionTracker binds and unbinds directly, without recording it.
 */
public interface UntrackedConnection extends ServiceConnection {
}
