/*
 * Reads one Bundle from a parcel, resolving its contents with this class's class loader.
 */
package stateparcel;

import android.os.Bundle;
import android.os.Parcel;

/** A saved-state Bundle, written as the parcel's one value. */
public final class StateParcel {
    public final Bundle state;

    public StateParcel(Parcel parcel) {
        state = parcel.readBundle(StateParcel.class.getClassLoader());
    }
}
