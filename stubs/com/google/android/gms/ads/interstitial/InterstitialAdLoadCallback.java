// Stand-in for the ads SDK's interstitial load callback: onAdLoaded(ad) on load, onAdFailedToLoad(error) on failure.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd loaded);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
