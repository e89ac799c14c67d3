// Stand-in for the ads SDK's AdRequest, built from its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    // The ads SDK's ad request builder; this project sets nothing on it.
    public static final class Builder {
    }
}
