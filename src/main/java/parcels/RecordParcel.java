/*
 * Immutable record of two ints, a long and a string, fixed at construction.
 */
package parcels;

public final class RecordParcel {
    public final int int1;
    public final int int2;
    public final long long4;
    public final String string3;

    public RecordParcel(int int1, int int2, long long4, String string3) {
        this.int1 = int1;
        this.int2 = int2;
        this.long4 = long4;
        this.string3 = string3;
    }
}
