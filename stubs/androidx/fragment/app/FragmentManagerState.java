// Stand-in for the fragment library's FragmentManagerState: one int, read straight from the parcel.
package androidx.fragment.app;

import android.os.Parcel;

public final class FragmentManagerState {
    public final int value;

    public FragmentManagerState(Parcel parcel) {
        value = parcel.readInt();
    }
}
