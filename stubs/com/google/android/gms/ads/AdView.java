// Stand-in for the ads SDK's AdView: no network; a load shows a plain placeholder of the ad's size and tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends BaseAdView {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        // The listener is told at once, inside loadAd, and never of a failure, where the ads SDK
        // reports a load later and may report that it failed.
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
