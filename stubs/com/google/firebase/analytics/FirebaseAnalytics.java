// Stand-in for Firebase Analytics: events stay in this process (see MeasurementClient) instead of going to a server.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementClient;

/**
 * Builds one shared instance on first call; Context is ignored, unlike Firebase.
 */
public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final MeasurementClient client;

    private FirebaseAnalytics(MeasurementClient client) {
        this.client = client;
    }

    // One instance per process, as the real library keeps.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MeasurementClient());
        }
        return instance;
    }
}
