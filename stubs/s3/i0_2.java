// Stand-in for the ads SDK's interstitial ad interface: holds the full-screen content callback.
package s3;

import android.os.RemoteException;

public final class i0_2 {
    public r callback;

    public final void w3(r callback) throws RemoteException {
        this.callback = callback;
    }
}
