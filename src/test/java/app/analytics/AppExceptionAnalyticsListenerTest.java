/*
 * Tests that logAndAwait logs "_ae" with the caller's Bundle through the analytics bridge, then
 * blocks until the listener's onEvent sees "_ae" or a wait of 500 units of the given TimeUnit
 * ends. The first test relies on the registered listener hearing the logged event; the second
 * answers with a different name.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import events.AnalyticsBridge;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppExceptionAnalyticsListenerTest {

    final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
    final AnalyticsBridge bridge = new AnalyticsBridge(analytics);

    // With SECONDS the wait would last 500 s, so finishing at once means "_ae" released it.
    @Test
    public void logsAeAndReturnsWhenAnalyticsReportsIt() throws InterruptedException {
        AppExceptionAnalyticsListener listener = new AppExceptionAnalyticsListener(bridge, TimeUnit.SECONDS);
        bridge.register(listener);
        Bundle params = new Bundle();

        // Runs on its own daemon thread so a missing release fails the assertion after 10 s
        // instead of hanging the suite for 500 s.
        Thread caller = new Thread(() -> listener.logAndAwait(params));
        caller.setDaemon(true);
        caller.start();
        caller.join(10000);
        assertFalse(caller.isAlive());
        // The newest entry in the client's event list is the one the listener just logged,
        // carrying the caller's own Bundle.
        LogEventTask logged = analytics.client.events.get(analytics.client.events.size() - 1);
        assertEquals("_ae", logged.name);
        assertSame(params, logged.params);
    }

    @Test
    public void otherEventsDoNotReleaseAndNoReportTimesOut() {
        AppExceptionAnalyticsListener listener = new AppExceptionAnalyticsListener(bridge, TimeUnit.MILLISECONDS);
        // Analytics reports only another event while the caller waits.
        bridge.register((params, name) -> {
            if ("_ae".equals(name)) {
                // Answers the listener's "_ae" log with a different name, which must not end the
                // wait.
                listener.onEvent(params, "_ix");
            }
        });

        long start = System.nanoTime();
        listener.logAndAwait(new Bundle());
        // Only a full timeout explains a run of at least 500 ms, so this shows "_ix" did not
        // release the caller.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(500));
    }
}
