// Stand-in for the ads SDK's interstitial load callback: b(ad) on load, a(error) on failure.
package com.google.android.gms.internal.ads;

public abstract class u11 {
    public abstract void b(Object loaded);

    public abstract void a(m3.l_2 error);
}
