/*
 * Decodes objects in the tagged layout from an android.os.Parcel: readObjectEnd bounds an object,
 * the caller loops reading headers, hands each header to a typed reader or to skipField, then
 * calls ensureAtEnd. Every reader decodes the field size first, so the parcel position must sit
 * just after the header when it is called. Variable-size readers jump to the field's declared end
 * after reading, so the next header is found even when the value took fewer bytes.
 */
package parcelio;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the tagged layout: an object header, then fields up to the object's end. Every header is
 * one int, the id in its low 16 bits and the size in bytes in its high 16 bits; 0xFFFF there means
 * the size follows as the next int. A variable field of size 0 reads as null. Fixed-size reads
 * still read the size, so that a header with the size after it is consumed too.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /**
     * Header 0x00080002 gives size 8; header 0xFFFF0002 makes the size the next int, which this
     * call reads, moving the position past it.
     */
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header (its id is not used) and returns the position the object ends at. */
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        // Taken after size(), so with an extended header the object's start also lies past the
        // extra int.
        int start = parcel.dataPosition();
        // An end past the data would leave the field loop reading nothing forever.
        if (size < 0 || start + size > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " at " + start + " runs past the data");
        }
        return start + size;
    }

    /**
     * Moves past the field using only its declared size; the field's contents are never read.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object should end at " + end + " but reading stopped at " + parcel.dataPosition());
        }
    }

    public static int readInt(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 returns null with the position already past the header, so the caller's loop goes
        // on to the next field.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // The position is set from start and size rather than left where readString stopped,
        // keeping the reader on the declared field end; start 100 with size 12 leaves it at 112.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The class loader of this class is used to find Parcelable classes stored in the bundle.
        Bundle value = parcel.readBundle(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList readList(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The same class loader resolves any Parcelable elements in the list.
        ArrayList value = parcel.readArrayList(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The nested creator reads from the current position; any object header of its own, as in
        // OptionsParcel, lies inside this field's bytes.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // createTypedArray reads the element count and the items in the parcel's own format,
        // inside this field's bytes.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
