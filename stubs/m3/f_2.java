// Stand-in for the ads SDK's AdRequest, built from its builder.
package m3;

public final class f_2 {
    public final j6.e_2 builder;

    public f_2(j6.e_2 builder) {
        this.builder = builder;
    }
}
