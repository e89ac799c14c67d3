/*
 * Reads one Parcelable, the superclass's saved state, from a parcel using this class's class
 * loader.
 */
package states;

import android.os.Parcel;
import android.os.Parcelable;

/** A view's state: only what its superclass saved, as one Parcelable. */
public final class ViewState {
    public final Parcelable superState;

    public ViewState(Parcel parcel) {
        superState = parcel.readParcelable(ViewState.class.getClassLoader());
    }
}
