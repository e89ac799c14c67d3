/*
 * Receives the result of an interstitial load started by AdsManager.loadInterstitial and stores
 * the ad, or null on failure, in that manager's interstitial field, where showInterstitial picks
 * it up.
 */
package app.herbal2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdsManager wrapper;

    public AdLoadCallback(final AdsManager manager) {
        this.wrapper = manager;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd loaded) {
        this.wrapper.interstitial = loaded;
        Log.d("AdsWrapper", "Ad loaded");
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        // Clearing on failure makes showInterstitial try another load.
        this.wrapper.interstitial = null;
        Log.w("AdsWrapper", "Ad failed to load: " + error.message);
    }
}
