/*
 * Immutable holder of one int.
 */
package parcels;

public final class IntParcel {
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }
}
