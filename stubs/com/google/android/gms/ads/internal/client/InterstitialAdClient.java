// Stand-in for the ads SDK's interstitial ad interface: holds the full-screen content callback.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class InterstitialAdClient {
    public FullScreenContentCallbackWrapper callback;

    public final void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
