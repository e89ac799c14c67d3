/*
 * Immutable configuration record of a string, four ints, nine booleans and an array of child
 * records of the same type, with a CREATOR for parcel reads. Because children must exist before
 * their parent is built, the records form a tree without cycles.
 */
package parcels;

import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class ConfigParcel {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(23);

    public final String string2;
    public final int int3;
    public final int int4;
    public final boolean flag5;
    public final int int6;
    public final int int7;
    public final ConfigParcel[] nested;
    public final boolean flag9;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final boolean flag13;
    public final boolean flag14;
    public final boolean flag15;
    public final boolean flag16;

    /**
     * The nested array is stored as given, not copied, so changing its elements later changes what
     * this record holds.
     */
    public ConfigParcel(String string2, int int3, int int4, boolean flag5, int int6, int int7, ConfigParcel[] nested, boolean flag9, boolean flag10, boolean flag11, boolean flag12, boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
        this.string2 = string2;
        this.int3 = int3;
        this.int4 = int4;
        this.flag5 = flag5;
        this.int6 = int6;
        this.int7 = int7;
        this.nested = nested;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.flag16 = flag16;
    }
}
