/*
 * Connects crash reporting to analytics through the analytics client: outgoing events run as
 * LogEventTask on that client, and incoming events reach a listener through the client's listener
 * list.
 */
package events;

import android.os.Bundle;

import app.analytics.AnalyticsEventListener;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs app exception events to analytics and hands the events analytics reports back to a
 * registered listener.
 */
public final class AnalyticsBridge {

    public final MeasurementClient client;

    public AnalyticsBridge(FirebaseAnalytics analytics) {
        this.client = analytics.client;
    }

    // Analytics reports every event it logs, not only _ae; the listener picks what it waits for.
    public void register(AnalyticsEventListener listener) {
        // The lambda swaps the argument order, because the client reports (name, params) while the
        // listener takes (params, name).
        client.listeners.add((name, params) -> listener.onEvent(params, name));
    }

    public void logEvent(Bundle bundle) {
        // Runs the task through the client rather than logging directly; the bundle is passed as
        // given, along with the strings "crash" and "_ae".
        client.execute(new LogEventTask(client, "crash", "_ae", bundle, true));
    }
}
