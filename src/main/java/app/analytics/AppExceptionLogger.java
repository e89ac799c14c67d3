/*
 * Declares a single callback that gets the event's parameters as a Bundle.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Logs an app exception event to analytics and waits until it is recorded.
 */
public interface AppExceptionLogger {
    void logAndAwait(Bundle bundle);
}
