// Stand-in for the fragment library's FragmentState: one int, read straight from the parcel.
package androidx.fragment.app;

import android.os.Parcel;

public final class FragmentState {
    public final int value;

    public FragmentState(Parcel parcel) {
        value = parcel.readInt();
    }
}
