// Stand-in for the ads SDK's loaded interstitial: shows a plain full-screen dialog and reports its dismissal.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.client.InterstitialAdClient;

public final class LoadedInterstitialAd extends InterstitialAd {
    public final String adUnitId;
    public final InterstitialAdClient client = new InterstitialAdClient();
    public Dialog dialog;

    public LoadedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // A tap or back closes the ad.
    @Override
    public final void show(Activity activity) {
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.DKGRAY);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        content.setOnClickListener(v -> dialog.dismiss());
        // Only the dismissal is reported; the ads SDK also reports when the ad is shown.
        dialog.setOnDismissListener(d -> {
            if (client.callback != null) {
                client.callback.callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }
}
