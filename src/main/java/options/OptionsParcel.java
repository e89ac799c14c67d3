/*
 * Reads a one-field object of the tagged layout: it bounds the object with ParcelReader, walks the
 * field headers, keeps field 1 as flags and skips all others by their size.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

/** Option bits read nested in the tagged layout, field 1, through a creator of its own. */
public final class OptionsParcel {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new Parcelable.Creator<OptionsParcel>() {
        @Override
        public OptionsParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            int flags = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char keeps the low 16 bits, which hold the field id; header
                // 0x00040001 gives id 1 with size 4.
                if ((char) header != 1) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    // A repeated field 1 overwrites the earlier value; with no field 1, flags
                    // stays 0.
                    flags = ParcelReader.readInt(parcel, header);
                }
            }
            // Throws when the last field read ran past the declared end.
            ParcelReader.ensureAtEnd(parcel, end);
            return new OptionsParcel(flags);
        }

        @Override
        public OptionsParcel[] newArray(int size) {
            return new OptionsParcel[size];
        }
    };

    public final int flags;

    public OptionsParcel(int flags) {
        this.flags = flags;
    }
}
