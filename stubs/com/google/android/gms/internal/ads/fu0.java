// Stand-in for the ads SDK's shared client helper; nothing is asked of it here.
package com.google.android.gms.internal.ads;

public final class fu0 {
}
