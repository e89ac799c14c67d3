package app.herbal2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdsManager wrapper;

    public InterstitialCallback(final AdsManager manager) {
        this.wrapper = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both callbacks drop the used ad, so it is never shown twice; a new one loads only once the
        // counter threshold allows.
        this.wrapper.interstitial = null;
        this.wrapper.loadInterstitial();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        this.wrapper.interstitial = null;
        this.wrapper.loadInterstitial();
    }
}
