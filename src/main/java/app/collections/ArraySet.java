package app.collections;

import androidx.collection.ContainerHelpers;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Elements live in array, with their hash codes in the parallel hashes array; only the first size
 * slots are used, slots past size in array are kept null, and null is stored with hash 0.
 */
@SuppressWarnings("All")
public final class ArraySet<E> implements Collection<E>, Set<E>
{
    public static final int[] EMPTY_HASHES;
    public static final Object[] EMPTY_OBJS;
    public static Object[] pool4;
    /**
     * Freed arrays of length 4 and 8 sit in two static chains shared by all instances, at most 10
     * each, guarded by the ArraySet.class lock.
     */
    public static int poolCount4;
    public static Object[] poolSize8;
    public static int poolCount8;
    public int[] hashes;
    public Object[] array;
    public int size;
    public MapCollections collections;

    public ArraySet(int capacity) {
        super();
        // Capacity 0 shares the empty arrays and allocates nothing.
        if (capacity == 0) {
            this.hashes = ArraySet.EMPTY_HASHES;
            this.array = ArraySet.EMPTY_OBJS;
        }
        else {
            this.allocArrays(capacity);
        }
        this.size = 0;
    }
    
    // Reuses pooled arrays of size 4 or 8 when available
    public final void allocArrays(int n) {
        if (n == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.poolSize8 != null) {
                    final Object[] poolSize8 = ArraySet.poolSize8;
                    // Takes the chain head: slot 0 links to the next pooled array and slot 1 holds
                    // its hashes; both are cleared before use.
                    this.array = poolSize8;
                    ArraySet.poolSize8 = (Object[])poolSize8[0];
                    this.hashes = (int[])poolSize8[1];
                    poolSize8[0] = (poolSize8[1] = null);
                    --ArraySet.poolCount8;
                    return;
                }
            }
        }
        else if (n == 4) {
            synchronized (ArraySet.class) {
                if (ArraySet.pool4 != null) {
                    final Object[] poolSize9 = ArraySet.pool4;
                    this.array = poolSize9;
                    ArraySet.pool4 = (Object[])poolSize9[0];
                    this.hashes = (int[])poolSize9[1];
                    poolSize9[0] = (poolSize9[1] = null);
                    --ArraySet.poolCount4;
                    return;
                }
            }
        }

        // Any other size, or an empty pool, gets fresh arrays.
        this.hashes = new int[n];
        this.array = new Object[n];
    }
    
    // Returns arrays of size 4 or 8 to a small static pool (at most 10 each)
    public static void freeArrays(final int[] array, final Object[] array2, final int n) {
        // The length checked is that of the hashes array; other lengths are left to the collector.
        if (array.length == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.poolCount8 < 10) {
                    array2[0] = ArraySet.poolSize8;
                    array2[1] = array;
                    // Only slots below n are cleared, so slots from n up must already be null.
                    for (int i = n - 1; i >= 2; --i) {
                        array2[i] = null;
                    }
                    ArraySet.poolSize8 = array2;
                    ++ArraySet.poolCount8;
                }
            }
        }
        else {
            if (array.length == 4) {
                synchronized (ArraySet.class) {
                    if (ArraySet.poolCount4 < 10) {
                        array2[0] = ArraySet.pool4;
                        array2[1] = array;
                        for (int j = n - 1; j >= 2; --j) {
                            array2[j] = null;
                        }
                        ArraySet.pool4 = array2;
                        ++ArraySet.poolCount4;
                    }
                }
            }
        }
    }

    public final int indexOf(final Object o) {
        int indexOfNull;
        if (o == null) {
            indexOfNull = this.indexOfNull();
        }
        else {
            indexOfNull = this.indexOfKey(o.hashCode(), o);
        }
        return indexOfNull;
    }
    
    public final int indexOfKey(final int n, final Object o) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        // A negative result from the search is returned as is and means not found.
        int index = ContainerHelpers.binarySearch(this.hashes, size, n);
        if (index < 0) {
            return index;
        }
        if (o.equals(this.array[index])) {
            return index;
        }
        // Different elements can share a hash, so the scan walks outward over neighbours with the
        // same hash on both sides.
        int i;
        for (i = index + 1; i < size && this.hashes[i] == n; ++i) {
            if (o.equals(this.array[i])) {
                return i;
            }
        }
        --index;
        while (index >= 0 && this.hashes[index] == n) {
            if (o.equals(this.array[index])) {
                return index;
            }
            --index;
        }
        // Not found: ~i encodes the slot just after the equal-hash run, e.g. i = 5 gives -6, and
        // add decodes it with ~.
        return ~i;
    }
    
    public final int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = ContainerHelpers.binarySearch(this.hashes, size, 0);
        if (index < 0) {
            return index;
        }
        if (this.array[index] == null) {
            return index;
        }
        int i;
        for (i = index + 1; i < size && this.hashes[i] == 0; ++i) {
            if (this.array[i] == null) {
                return i;
            }
        }
        --index;
        while (index >= 0 && this.hashes[index] == 0) {
            if (this.array[index] == null) {
                return index;
            }
            --index;
        }
        return ~i;
    }
    
    public final boolean add(final E e) {
        int n2;
        int index;
        if (e == null) {
            index = this.indexOfNull();
            n2 = 0;
        }
        else {
            n2 = e.hashCode();
            index = this.indexOfKey(n2, e);
        }
        // Already present, so the set is unchanged.
        if (index >= 0) {
            return false;
        }
        final int n3 = ~index;
        final int size = this.size;
        final int[] hashes = this.hashes;
        if (size >= hashes.length) {
            // Growth: sizes 0-3 get 4 slots, 4-7 get 8, and from 8 on 1.5 times, e.g. 8 to 12, 12
            // to 18.
            int capacity = 4;
            if (size >= 8) {
                capacity = (size >> 1) + size;
            }
            else if (size >= 4) {
                capacity = 8;
            }
            final Object[] array = this.array;
            this.allocArrays(capacity);
            int[] hashes2 = this.hashes;
            if (hashes2.length > 0) {
                System.arraycopy(hashes, 0, hashes2, 0, hashes.length);
                System.arraycopy(array, 0, this.array, 0, array.length);
            }
            // The old arrays go back to the pool only after their contents are copied.
            freeArrays(hashes, array, this.size);
        }
        final int size2 = this.size;
        if (n3 < size2) {
            final int[] hashes3 = this.hashes;
            // The tail shifts right by one to open slot n3.
            System.arraycopy(hashes3, n3, hashes3, n3 + 1, size2 - n3);
            final Object[] array2 = this.array;
            System.arraycopy(array2, n3, array2, n3 + 1, this.size - n3);
        }
        this.hashes[n3] = n2;
        this.array[n3] = e;
        ++this.size;
        return true;
    }
    
    public final void clear() {
        final int size = this.size;
        if (size != 0) {
            freeArrays(this.hashes, this.array, size);
            this.hashes = ArraySet.EMPTY_HASHES;
            this.array = ArraySet.EMPTY_OBJS;
            this.size = 0;
        }
    }
    
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    public final boolean addAll(final Collection<? extends E> collection) {
        // Grows once to the combined size; duplicates may leave spare room.
        final int n = this.size + collection.size();
        final int[] hashes = this.hashes;
        final int length = hashes.length;
        final boolean b = false;
        if (length < n) {
            final Object[] array = this.array;
            this.allocArrays(n);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, this.size);
                System.arraycopy(array, 0, this.array, 0, this.size);
            }
            freeArrays(hashes, array, this.size);
        }
        final Iterator<? extends E> iterator = collection.iterator();
        boolean b2 = b;
        while (iterator.hasNext()) {
            // True if at least one element was new.
            b2 |= this.add((E)iterator.next());
        }
        return b2;
    }
    
    public final boolean removeAll(final Collection<?> collection) {
        final Iterator<?> iterator = collection.iterator();
        boolean b = false;
        while (iterator.hasNext()) {
            b |= this.remove(iterator.next());
        }
        return b;
    }
    
    public final Object[] toArray() {
        final Object[] array = new Object[this.size];
        System.arraycopy(this.array, 0, array, 0, this.size);
        return array;
    }
    
    public final <T> T[] toArray(final T[] array) {
        Object[] array2 = array;
        if (array.length < this.size) {
            array2 = (Object[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, array2, 0, this.size);
        final int length = array2.length;
        final int size = this.size;
        // When the given array is longer, the slot after the last element is set to null.
        if (length > size) {
            array2[size] = null;
        }
        return (T[])array2;
    }
    
    public final int hashCode() {
        final int[] hashes = this.hashes;
        int n = 0;
        for (int i = 0, size = this.size; i < size; ++i) {
            // This is the sum of element hashes, with null counting as 0, as the Set hash contract
            // requires.
            n += hashes[i];
        }
        return n;
    }
    
    public final void removeAt(final int n) {
        final Object[] array = this.array;
        final Object o = array[n];
        final int size = this.size;
        // Removing the only element returns the arrays to the pool and switches to the shared
        // empty arrays.
        if (size <= 1) {
            freeArrays(this.hashes, array, size);
            this.hashes = ArraySet.EMPTY_HASHES;
            this.array = ArraySet.EMPTY_OBJS;
            this.size = 0;
        }
        else {
            final int[] hashes = this.hashes;
            final int length = hashes.length;
            final int n2 = 8;
            // Shrinks when capacity exceeds 8 and under a third is used; new capacity is max(8,
            // 1.5 × size), e.g. 30 slots holding 9 become 13.
            if (length > n2 && size < length / 3) {
                // Shrink the backing arrays while removing
                int capacity;
                if (size > 8) {
                    capacity = size + (size >> 1);
                }
                else {
                    capacity = n2;
                }
                this.allocArrays(capacity);
                --this.size;
                if (n > 0) {
                    System.arraycopy(hashes, 0, this.hashes, 0, n);
                    System.arraycopy(array, 0, this.array, 0, n);
                }
                final int newSize = this.size;
                if (n < newSize) {
                    final int n4 = n + 1;
                    System.arraycopy(hashes, n4, this.hashes, n, newSize - n);
                    System.arraycopy(array, n4, this.array, n, this.size - n);
                }
            }
            else {
                this.size = size - 1;
                if (n < this.size) {
                    final int n3 = n + 1;
                    System.arraycopy(hashes, n3, hashes, n, this.size - n);
                    final Object[] array2 = this.array;
                    System.arraycopy(array2, n3, array2, n, this.size - n);
                }
                // Clears the vacated slot so the element can be collected and freeArrays can skip
                // it.
                this.array[this.size] = null;
            }
        }
    }
    
    public final boolean remove(final Object o) {
        final int indexOf = this.indexOf(o);
        if (indexOf >= 0) {
            this.removeAt(indexOf);
            return true;
        }
        return false;
    }
    
    public final boolean retainAll(final Collection<?> collection) {
        // Walks from the end so the shift in removeAt does not skip an element.
        int i = this.size - 1;
        boolean b = false;
        while (i >= 0) {
            if (!collection.contains(this.array[i])) {
                this.removeAt(i);
                b = true;
            }
            --i;
        }
        return b;
    }
    
    public final int size() {
        return this.size;
    }
    
    public final boolean isEmpty() {
        return this.size <= 0;
    }
    
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object o = this.array[i];
            // A set that contains itself prints a marker instead of recursing.
            if (o != this) {
                sb.append(o);
            }
            else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final Iterator<E> iterator() {
        if (this.collections == null) {
            // Kind 1 wraps this set; the view is built once and reused.
            this.collections = new MapCollections(1, this);
        }
        final MapCollections mapCollections = this.collections;
        if ((SetView) mapCollections.keySet == null) {
            mapCollections.keySet = new SetView(mapCollections, 1);
        }
        return ((SetView) mapCollections.keySet).iterator();
    }
    
    public final boolean containsAll(final Collection<?> collection) {
        for (final Object next : collection) {
            if (!this.contains(next)) {
                return false;
            }
        }
        return true;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            final Set set = (Set)o;
            if (this.size != set.size()) {
                return false;
            }
            // A set whose contains throws on null or on the element type counts as unequal.
            try {
                for (int i = 0; i < this.size; ++i) {
                    if (!set.contains(this.array[i])) {
                        return false;
                    }
                }
                return true;
            }
            catch (NullPointerException | ClassCastException ex) {
                return false;
            }
        }
        return false;
    }
    
    static {
        EMPTY_HASHES = new int[0];
        EMPTY_OBJS = new Object[0];
    }
}
