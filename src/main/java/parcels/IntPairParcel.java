/*
 * Immutable pair of ints, fixed at construction.
 */
package parcels;

public final class IntPairParcel {
    public final int int1;
    public final int int2;

    public IntPairParcel(int int1, int int2) {
        this.int1 = int1;
        this.int2 = int2;
    }
}
