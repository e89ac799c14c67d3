// Stand-in for the ads SDK's wrapper that carries a full-screen content callback to the ad.
package s3;

public final class r {
    public final r2.a_2 a;

    public r(r2.a_2 callback) {
        this.a = callback;
    }
}
