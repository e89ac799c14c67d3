/*
 * Immutable holder of seven strings, an Intent, a binder and a flag, with a CREATOR object for
 * reading it from a parcel.
 */
package intents;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

public final class IntentInfoParcel {
    /**
     * One ParcelCreator instance, made with its own number, serves every read of this type; the
     * class itself does not implement Parcelable.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final Intent intent;
    public final IBinder binder;
    public final boolean flag;

    /**
     * Stores every reference as given, with no null checks or copies, so the Intent stays the
     * caller's object and later changes to it show through.
     */
    public IntentInfoParcel(String string2, String string3, String string4, String string5, String string6, String string7, String string8, Intent intent, IBinder binder, boolean flag) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.intent = intent;
        this.binder = binder;
        this.flag = flag;
    }
}
