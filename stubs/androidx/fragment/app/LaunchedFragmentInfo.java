// Stand-in for the fragment library's FragmentManager.LaunchedFragmentInfo: one int, read straight from the parcel.
package androidx.fragment.app;

import android.os.Parcel;

public final class LaunchedFragmentInfo {
    public final int value;

    public LaunchedFragmentInfo(Parcel parcel) {
        value = parcel.readInt();
    }
}
