// Stand-in for the ads SDK's InterstitialAd: load() gives one at once with no network, show() shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.LoadedInterstitialAd;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The callback is told at once, inside load, and never of failure; the ads SDK reports the
        // result later.
        callback.onAdLoaded(new LoadedInterstitialAd(adUnitId));
    }

    public abstract void show(Activity activity);
}
