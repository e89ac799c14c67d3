/*
 * Immutable record of an int, two strings, a binder and an optional nested record of the same
 * type. Because nested is final and must exist before the outer record is built, a chain can never
 * loop back and always ends at a null nested.
 */
package parcels;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ChainedParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final int int1;
    public final String string2;
    public final String string3;
    public final ChainedParcel nested;
    public final IBinder binder;

    public ChainedParcel(int int1, String string2, String string3, ChainedParcel nested, IBinder binder) {
        this.int1 = int1;
        this.string2 = string2;
        this.string3 = string3;
        this.nested = nested;
        this.binder = binder;
    }
}
