// Stand-in for a small parcel of the ads SDK read inside the overlay info: one string, field 1, with its own creator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class OverlayStringParcel {
    public static final Parcelable.Creator<OverlayStringParcel> CREATOR = new Parcelable.Creator<OverlayStringParcel>() {
        @Override
        public OverlayStringParcel createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            String value = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header != 1) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    value = ParcelReader.readString(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new OverlayStringParcel(value);
        }

        @Override
        public OverlayStringParcel[] newArray(int size) {
            return new OverlayStringParcel[size];
        }
    };

    public final String value;

    public OverlayStringParcel(String value) {
        this.value = value;
    }
}
