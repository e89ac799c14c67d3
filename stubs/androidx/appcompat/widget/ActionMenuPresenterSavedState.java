// Stand-in for AppCompat's ActionMenuPresenter.SavedState: one int, read straight from the parcel.
package androidx.appcompat.widget;

import android.os.Parcel;

public final class ActionMenuPresenterSavedState {
    public final int value;

    public ActionMenuPresenterSavedState(Parcel parcel) {
        value = parcel.readInt();
    }
}
