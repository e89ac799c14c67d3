// Stand-in for VersionedParcelable's parcel wrapper: keeps the wrapped object's bytes as written.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final byte[] bytes;

    public ParcelImpl(Parcel parcel) {
        // Reads only a byte array, where AndroidX reads and rebuilds the wrapped
        // VersionedParcelable.
        bytes = parcel.createByteArray();
    }
}
