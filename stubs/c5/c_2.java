// Stand-in for Material's BadgeState: the badge's current values (a) and the values asked for (b).
package c5;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
}
