package parcels;

import android.os.Parcelable;

import androidx.activity.result.a_2;

public final class StringParcel {
    public static final Parcelable.Creator CREATOR = new a_2(20);

    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }
}
