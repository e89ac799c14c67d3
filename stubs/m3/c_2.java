// Stand-in for the ads SDK's AdListener: d() is told when an ad has loaded.
package m3;

public abstract class c_2 {
    public void d() {
    }
}
