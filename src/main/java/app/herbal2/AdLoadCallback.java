package app.herbal2;

import android.util.Log;

import com.google.android.gms.internal.ads.u11;

import m3.l_2;

public final class AdLoadCallback extends u11 {
    public final AdsManager wrapper;

    public AdLoadCallback(final AdsManager manager) {
        this.wrapper = manager;
    }

    @Override
    public final void b(final Object loaded) {
        // The cast fails if the loaded object is not a v3.a_2.
        this.wrapper.interstitial = (v3.a_2) loaded;
        Log.d("AdsWrapper", "Ad loaded");
    }

    @Override
    public final void a(final l_2 error) {
        // Clearing the reference makes showInterstitial fall back to loadInterstitial.
        this.wrapper.interstitial = null;
        Log.w("AdsWrapper", "Ad failed to load: " + (String) error.c);
    }
}
