/*
 * Wraps the FirebaseAnalytics client for a context; nothing shown here assigns the static instance
 * field, so callers must set it themselves.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shared holder of the analytics client; the screens create it on first use.
 */
public final class AnalyticsHelper {
    public static AnalyticsHelper instance;
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsHelper(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
