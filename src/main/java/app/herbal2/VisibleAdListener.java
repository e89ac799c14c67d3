package app.herbal2;

import android.view.View;

/**
 * Sets the owner's banner visible whenever d runs; bannerView must already exist, so showBanner
 * has to come first.
 */
public final class VisibleAdListener extends m3.c_2 {
    public final AdsManager owner;

    public VisibleAdListener(final AdsManager manager) {
        owner = manager;
    }

    @Override
    public final void d() {
        this.owner.bannerView.setVisibility(View.VISIBLE);
    }
}
