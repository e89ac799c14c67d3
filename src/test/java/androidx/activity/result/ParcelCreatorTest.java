/*
 * Tests ParcelCreator by writing parcels by hand in a tagged layout and reading them back by type
 * index. An object or variable-length field opens with an int whose low 16 bits are the id and
 * high bits 0xFFFF, then an int byte count that end() fills in once the body is written; a
 * fixed-size field instead puts its size in the high bits and has no count. Each test builds its
 * data in one Parcel, and read() rewinds it before decoding.
 */
package androidx.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import entries.NamedIntParcel;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcels.ChainedParcel;
import parcels.ConfigParcel;
import parcels.IntPairParcel;
import parcels.RequestParcel;
import parcels.StatusParcel;
import states.ItemState;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * One parcel per test instance; JUnit makes a new instance for each test, and recycle()
     * returns the parcel to the pool afterward.
     */
    private final Parcel p = Parcel.obtain();

    @After
    public void recycle() {
        p.recycle();
    }

    // Writes a header with the size to follow (0xFFFF in the high bits) and returns where the body starts.
    private static int begin(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        // Placeholder for the body's byte count, patched later by end().
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void end(Parcel p, int start) {
        int end = p.dataPosition();
        // The count slot is the int just before the body, so start - 4 reaches it; a body running
        // from 8 to 20 stores 12.
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        // Moves back to the end so later writes follow the body instead of overwriting it.
        p.setDataPosition(end);
    }

    // A fixed-size field keeps its size in the header's high 16 bits.
    private static void putInt(Parcel p, int id, int value) {
        // 4 << 16 | id puts size 4 above the id, so id 1 gives header 0x00040001.
        p.writeInt(4 << 16 | id);
        p.writeInt(value);
    }

    private static void putString(Parcel p, int id, String value) {
        int start = begin(p, id);
        p.writeString(value);
        end(p, start);
    }

    private static Object read(Parcel p, int index) {
        // Rewinds to the first header; every test writes from position 0, so decoding starts at
        // the top.
        p.setDataPosition(0);
        return new ParcelCreator(index).createFromParcel(p);
    }

    @Test
    public void readsStringsAndInts() {
        int object = begin(p, 0);
        // Fields go in as 3, 1, 2, so the assertions show they are matched by id, not by position.
        putString(p, 3, "ok");
        putInt(p, 1, 200);
        putInt(p, 2, -7);
        end(p, object);

        StatusParcel status = (StatusParcel) read(p, 17);
        assertEquals(200, status.int1);
        assertEquals(-7, status.int2);
        assertEquals("ok", status.string3);
    }

    @Test
    public void readsNestedChainAndBinder() {
        Binder binder = new Binder();
        int object = begin(p, 0);
        putInt(p, 1, 1);
        putString(p, 2, "outer");
        // Field 4 wraps a whole nested object, each with its own header and back-filled count; the
        // inner end() must run before the outer one.
        int field = begin(p, 4);
        int inner = begin(p, 0);
        putString(p, 3, "inner");
        end(p, inner);
        end(p, field);
        field = begin(p, 5);
        p.writeStrongBinder(binder);
        end(p, field);
        end(p, object);

        ChainedParcel chain = (ChainedParcel) read(p, 18);
        assertEquals(1, chain.int1);
        assertEquals("outer", chain.string2);
        assertSame(binder, chain.binder);
        assertEquals("inner", chain.nested.string3);
        // Fields the inner object never wrote stay null.
        assertNull(chain.nested.nested);
        assertNull(chain.nested.binder);
    }

    @Test
    public void readsRequestWithBundleListAndNestedParcels() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        int object = begin(p, 0);
        // A fixed 8-byte header for field 2, since a long takes two ints.
        p.writeInt(8 << 16 | 2);
        p.writeLong(1L << 40);
        int field = begin(p, 3);
        p.writeBundle(extras);
        end(p, field);
        field = begin(p, 5);
        p.writeList(Arrays.asList("a", "b"));
        end(p, field);
        field = begin(p, 10);
        int nested = begin(p, 0);
        putString(p, 15, "fifteen");
        end(p, nested);
        end(p, field);
        field = begin(p, 19);
        nested = begin(p, 0);
        putString(p, 1, "x");
        putString(p, 2, "y");
        end(p, nested);
        end(p, field);
        // Field 18 comes after field 19, another check that order does not matter.
        putInt(p, 18, 1);
        putString(p, 24, "last");
        end(p, object);

        RequestParcel request = (RequestParcel) read(p, 22);
        assertEquals(1L << 40, request.long2);
        assertEquals("v", request.bundle3.getString("k"));
        assertEquals(Arrays.asList("a", "b"), request.list5);
        assertEquals("fifteen", request.stringParcel10.value);
        assertEquals("x", request.pair19.first);
        assertEquals("y", request.pair19.second);
        assertTrue(request.flag18);
        assertEquals("last", request.string24);
        // Ids 13 and 11 were never written, so these stay at their defaults.
        assertNull(request.bundle13);
        assertNull(request.location11);
    }

    @Test
    public void readsTypedArrayOfConfigs() {
        int object = begin(p, 0);
        putString(p, 2, "top");
        int field = begin(p, 8);
        // Typed-array body: the element count, then for each element an int 1 ahead of that
        // element's object.
        p.writeInt(2);
        for (int i = 0; i < 2; i++) {
            p.writeInt(1);
            int inner = begin(p, 0);
            putInt(p, 3, 10 + i);
            end(p, inner);
        }
        end(p, field);
        putInt(p, 16, 1);
        end(p, object);

        ConfigParcel config = (ConfigParcel) read(p, 23);
        assertEquals("top", config.string2);
        assertTrue(config.flag16);
        // The array must be exactly ConfigParcel[], not Object[].
        assertEquals(ConfigParcel[].class, config.nested.getClass());
        assertEquals(10, config.nested[0].int3);
        assertEquals(11, config.nested[1].int3);
        assertNull(config.nested[1].nested);
    }

    @Test
    public void unlistedIndicesReadNamedInt() {
        int object = begin(p, 0);
        putString(p, 1, "count");
        putInt(p, 2, 42);
        end(p, object);

        // Both -1 and 29 are expected to fall back to the named-int type.
        for (int index : new int[] {-1, 29}) {
            NamedIntParcel entry = (NamedIntParcel) read(p, index);
            assertEquals("count", entry.name);
            assertEquals(42, entry.number);
        }
    }

    @Test
    public void lowIndicesHandTheParcelToTheType() {
        // No tagged header here: index 11 lets ItemState read its long and int straight from the
        // parcel.
        p.writeLong(9L);
        p.writeInt(1);

        ItemState item = (ItemState) read(p, 11);
        assertEquals(9L, item.id);
        assertTrue(item.checked);
        assertEquals(ItemState[].class, new ParcelCreator(11).newArray(1).getClass());
    }

    @Test
    public void newArrayHoldsWhatCreateFromParcelBuilds() {
        // An empty object builds every tagged type with its defaults; storing it into the array
        // from the same index throws ArrayStoreException if the two switches disagree.
        int object = begin(p, 0);
        end(p, object);
        for (int index = 13; index <= 29; index++) {
            Object[] array = new ParcelCreator(index).newArray(2);
            assertEquals(2, array.length);
            array[0] = read(p, index);
        }
    }

    @Test
    public void skipsUnknownIdsKeepsDefaultsAndRejectsOverrun() {
        int object = begin(p, 0);
        putInt(p, 1, 5);
        // Ids 7 and 9 are not IntPairParcel fields; id 9 declares 8 fixed bytes, and both must be
        // skipped whole.
        putString(p, 7, "unknown");
        p.writeInt(8 << 16 | 9);
        p.writeLong(-1L);
        end(p, object);
        IntPairParcel pair = (IntPairParcel) read(p, 19);
        assertEquals(5, pair.int1);
        // Field 2 was never written, so int2 keeps 0.
        assertEquals(0, pair.int2);

        // The object says 4 bytes, but its one field takes 8.
        p.setDataPosition(0);
        // Truncates the parcel so the bad object is built from scratch.
        p.setDataSize(0);
        // Object header with id 0 and a fixed size of 4 in the high bits, with no count int after
        // it.
        p.writeInt(4 << 16);
        putInt(p, 1, 5);
        assertThrows(BadParcelableException.class, () -> read(p, 19));
    }
}
