/*
 * Bridges an outgoing analytics event to its incoming callback so a caller can block until the
 * event is seen. logAndAwait logs a bundle through the bridge and waits on a one-shot latch, while
 * onEvent, called by the analytics side, releases that latch when an event named "_ae" arrives.
 * The latch field is the only state the two paths share: it exists only during a logAndAwait call
 * and is null otherwise, so events outside that window are dropped.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import events.AnalyticsBridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.CrashLogger;

public final class AppExceptionAnalyticsListener implements AnalyticsEventListener, AppExceptionLogger {

    /**
     * Serialises logAndAwait calls so that only one latch is live at a time.
     */
    public final Object lock = new Object();
    public final AnalyticsBridge analytics;
    /**
     * Null except while logAndAwait is waiting; onEvent checks it to decide whether anyone is
     * listening.
     */
    public CountDownLatch latch;
    public final TimeUnit timeUnit;

    public AppExceptionAnalyticsListener(AnalyticsBridge analytics, TimeUnit timeUnit) {
        this.analytics = analytics;
        this.timeUnit = timeUnit;
    }

    @Override
    public void logAndAwait(Bundle bundle) {
        // The latch is created before logEvent so that a callback fired synchronously inside
        // logEvent still finds it and counts it down.
        synchronized (lock) {
            CrashLogger logger = CrashLogger.shared;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            latch = new CountDownLatch(1);
            analytics.logEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 of the injected time unit; true means onEvent counted down,
                // false means the wait timed out.
                if (latch.await(500, timeUnit)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared on every exit path, including timeout and interrupt, so late callbacks are
            // ignored.
            latch = null;
        }
    }

    @Override
    public void onEvent(Bundle bundle, String name) {
        // Read once into a local so that a concurrent clear cannot null it between the check and
        // countDown.
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }
}
