// Stand-in for Firebase Analytics: events stay in this process (see g1_2) instead of going to a server.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final g1_2 a;

    private FirebaseAnalytics(g1_2 client) {
        this.a = client;
    }

    // One instance per process, as the real library keeps.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new g1_2());
        }
        return instance;
    }
}
