// Stand-in for the ads SDK's FullScreenContentCallback: e() when the ad is dismissed, f() when it fails to show.
package r2;

public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public void e() {
    }

    public void f() {
    }
}
