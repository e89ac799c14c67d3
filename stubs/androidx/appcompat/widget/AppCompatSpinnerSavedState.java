// Stand-in for AppCompat's AppCompatSpinner.SavedState: one int, read straight from the parcel.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class AppCompatSpinnerSavedState {
    public final int value;

    public AppCompatSpinnerSavedState(Parcel parcel) {
        value = parcel.readInt();
    }
}
