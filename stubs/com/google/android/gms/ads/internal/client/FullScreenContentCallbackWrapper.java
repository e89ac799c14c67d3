// Stand-in for the ads SDK's wrapper that carries a full-screen content callback to the ad.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
