// Stand-in for the activity-result library's ActivityResult: one int, read straight from the parcel.
package androidx.activity.result;

import android.os.Parcel;

public final class ActivityResult {
    public final int value;

    public ActivityResult(Parcel parcel) {
        // Reads only the result code; the library also reads an optional Intent.
        value = parcel.readInt();
    }
}
