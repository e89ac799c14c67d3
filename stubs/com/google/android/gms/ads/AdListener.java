// Stand-in for the ads SDK's AdListener: onAdLoaded() is told when an ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
