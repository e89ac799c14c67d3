// Stand-in for a small parcel of the ads SDK read inside the overlay info: one string, field 1, with its own creator.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class ds {
    public static final Parcelable.Creator<ds> CREATOR = new Parcelable.Creator<ds>() {
        @Override
        public ds createFromParcel(Parcel parcel) {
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
            return new ds(value);
        }

        @Override
        public ds[] newArray(int size) {
            return new ds[size];
        }
    };

    public final String a;

    public ds(String a) {
        this.a = a;
    }
}
