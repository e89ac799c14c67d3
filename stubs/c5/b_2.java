// Stand-in for Material's badge state values: the number (-1 for none) and the text and background colours.
package c5;

public final class b_2 {
    public int B = -1;
    public int u = 0xFFFFFFFF;
    public int t = 0xFFD32F2F;
}
