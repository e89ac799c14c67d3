/*
 * Reads a long id, then an int flag, from a parcel; any nonzero int means checked.
 */
package states;

import android.os.Parcel;

/** One item's state: its id, then whether it was checked (an int, 0 for no). */
public final class ItemState {
    public final long id;
    public final boolean checked;

    public ItemState(Parcel parcel) {
        id = parcel.readLong();
        checked = parcel.readInt() != 0;
    }
}
