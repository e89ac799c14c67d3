// Stand-in for the fragment library's BackStackState: one int, read straight from the parcel.
package androidx.fragment.app;

import android.os.Parcel;

public final class BackStackState {
    public final int value;

    public BackStackState(Parcel parcel) {
        value = parcel.readInt();
    }
}
