/*
 * Immutable pair of a boolean and an IBinder, both set once by the constructor.
 */
package binders;

import android.os.IBinder;

public final class BinderFlagParcel {
    public final boolean flag;
    public final IBinder binder;

    public BinderFlagParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
