/*
 * Receives an analytics event as its parameter bundle and event name.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle bundle, String name);
}
