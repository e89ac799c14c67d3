// Stand-in for a fragment library state parcel: one int, read straight from the parcel.
package androidx.fragment.app;

import android.os.Parcel;

public final class o0_2 {
    public final int a;

    public o0_2(Parcel parcel) {
        a = parcel.readInt();
    }
}
