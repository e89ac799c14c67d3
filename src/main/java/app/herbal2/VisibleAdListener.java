package app.herbal2;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Sets the owner's banner visible whenever an ad loads; bannerView must already exist, so showBanner
 * has to come first.
 */
public final class VisibleAdListener extends AdListener {
    public final AdsManager owner;

    public VisibleAdListener(final AdsManager manager) {
        owner = manager;
    }

    @Override
    public final void onAdLoaded() {
        this.owner.bannerView.setVisibility(View.VISIBLE);
    }
}
