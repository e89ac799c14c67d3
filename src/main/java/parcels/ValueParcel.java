/*
 * Immutable holder of one int value.
 */
package parcels;

public final class ValueParcel {
    public final int value;

    public ValueParcel(int value) {
        this.value = value;
    }
}
