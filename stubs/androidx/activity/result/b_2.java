// Stand-in for a parcelled value of the activity-result library: one int, read straight from the parcel.
package androidx.activity.result;

import android.os.Parcel;

public final class b_2 {
    public final int a;

    public b_2(Parcel parcel) {
        a = parcel.readInt();
    }
}
