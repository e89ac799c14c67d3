// Stand-in for the ads SDK's LoadAdError: c is its message.
package m3;

public final class l_2 {
    public String c;
}
