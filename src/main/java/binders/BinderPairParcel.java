/*
 * Immutable holder of a boolean and two IBinder references, all set once by the constructor.
 */
package binders;

import android.os.IBinder;

public final class BinderPairParcel {
    public final boolean flag;
    public final IBinder binder2;
    public final IBinder binder3;

    public BinderPairParcel(boolean flag, IBinder binder2, IBinder binder3) {
        this.flag = flag;
        this.binder2 = binder2;
        this.binder3 = binder3;
    }
}
