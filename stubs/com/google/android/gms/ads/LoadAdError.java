// Stand-in for the ads SDK's LoadAdError, with its message.
package com.google.android.gms.ads;

public final class LoadAdError {
    public String message;
}
