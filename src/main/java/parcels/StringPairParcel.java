/*
 * Immutable pair of strings, held by RequestParcel as pair19, with a CREATOR for parcel reads.
 */
package parcels;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class StringPairParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
