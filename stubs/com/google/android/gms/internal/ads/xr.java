// Stand-in for the ads SDK's holder of its shared client helper.
package com.google.android.gms.internal.ads;

public final class xr {
    public static final fu0 b = new fu0();
}
