// Stand-in for a widget's saved state in AppCompat: one int, read straight from the parcel.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class t0_2 {
    public final int a;

    public t0_2(Parcel parcel) {
        a = parcel.readInt();
    }
}
