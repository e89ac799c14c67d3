package app.herbal2;

public final class InterstitialCallback extends r2.a_2 {
    public final AdsManager wrapper;

    public InterstitialCallback(final AdsManager manager) {
        super(1);
        this.wrapper = manager;
    }

    @Override
    public final void e() {
        // Both e and f drop the used ad, so it is never shown twice; a new one loads only once the
        // counter threshold allows.
        this.wrapper.interstitial = null;
        this.wrapper.loadInterstitial();
    }

    @Override
    public final void f() {
        this.wrapper.interstitial = null;
        this.wrapper.loadInterstitial();
    }
}
