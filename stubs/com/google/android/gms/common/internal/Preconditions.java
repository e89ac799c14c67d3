// Stand-in for Play services' Preconditions: only the check this project calls.
package com.google.android.gms.common.internal;

public final class Preconditions {
    // Fails fast with a NullPointerException when the value is missing.
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
