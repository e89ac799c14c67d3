// Stand-in for the activity-result library's IntentSenderRequest: one int, read straight from the parcel.
package androidx.activity.result;

import android.os.Parcel;

public final class IntentSenderRequest {
    public final int value;

    public IntentSenderRequest(Parcel parcel) {
        // Reads one int; the library reads an IntentSender, a fill-in Intent and two flag ints.
        value = parcel.readInt();
    }
}
