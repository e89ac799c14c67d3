/*
 * Immutable record of two ints and a string, fixed at construction.
 */
package parcels;

public final class StatusParcel {
    public final int int1;
    public final int int2;
    public final String string3;

    public StatusParcel(int int1, int int2, String string3) {
        this.int1 = int1;
        this.int2 = int2;
        this.string3 = string3;
    }
}
