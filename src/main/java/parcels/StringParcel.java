/*
 * Immutable wrapper of one string, held by RequestParcel as stringParcel10, with its own CREATOR.
 */
package parcels;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class StringParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }
}
