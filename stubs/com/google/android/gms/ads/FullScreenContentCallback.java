// Stand-in for the ads SDK's FullScreenContentCallback: told when the ad is dismissed, or when it fails to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError, unlike the ads SDK's callback.
     */
    public void onAdFailedToShowFullScreenContent() {
    }
}
