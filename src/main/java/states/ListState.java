/*
 * Reads a single int position from a parcel and keeps it.
 */
package states;

import android.os.Parcel;

/** A list's state: the position it was at. */
public final class ListState {
    public final int position;

    public ListState(Parcel parcel) {
        position = parcel.readInt();
    }
}
