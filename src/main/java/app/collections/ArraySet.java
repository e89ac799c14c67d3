/*
 * Keeps a set as two parallel arrays: hashes holds each element's hash code in ascending order and
 * array holds the element at the same index, with null stored under hash 0. Lookups binary-search
 * hashes and then scan the run of equal hashes with equals. add inserts at the returned insertion
 * point and shifts the tail right; removeAt shifts it back and may shrink the arrays. Arrays of
 * length 4 or 8 are recycled through two static pools that every instance shares under the class
 * lock.
 */
package app.collections;

import androidx.collection.ContainerHelpers;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("All")
public final class ArraySet<E> implements Collection<E>, Set<E>
{
    /**
     * Zero-length arrays shared by every empty set; capacity 0, clear and removing the last
     * element point here instead of allocating.
     */
    public static final int[] EMPTY_HASHES;
    public static final Object[] EMPTY_OBJS;
    /**
     * Head of a linked pool of free length-4 arrays: slot 0 of each pooled array points to the
     * next one and slot 1 holds its paired hashes array.
     */
    public static Object[] pool4;
    /**
     * Number of arrays in pool4, capped at 10 by freeArrays.
     */
    public static int poolCount4;
    public static Object[] pool8;
    public static int poolCount8;
    /**
     * Sorted hash codes of the first size elements; slots past size are ignored by lookups.
     */
    public int[] hashes;
    public Object[] array;
    public int size;
    public MapCollections collections;

    public ArraySet(int capacity) {
        super();
        // A zero capacity shares the empty arrays, so the first add grows straight to 4.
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
    public final void allocArrays(int size) {
        // The pool is popped under the class lock: the head array becomes this.array, its slot 0
        // gives the new head and slot 1 the hashes, and both slots are cleared before use.
        if (size == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.pool8 != null) {
                    final Object[] pooled = ArraySet.pool8;
                    this.array = pooled;
                    ArraySet.pool8 = (Object[])pooled[0];
                    this.hashes = (int[])pooled[1];
                    pooled[0] = (pooled[1] = null);
                    --ArraySet.poolCount8;
                    return;
                }
            }
        }
        else if (size == 4) {
            synchronized (ArraySet.class) {
                if (ArraySet.pool4 != null) {
                    final Object[] pooled = ArraySet.pool4;
                    this.array = pooled;
                    ArraySet.pool4 = (Object[])pooled[0];
                    this.hashes = (int[])pooled[1];
                    pooled[0] = (pooled[1] = null);
                    --ArraySet.poolCount4;
                    return;
                }
            }
        }

        this.hashes = new int[size];
        this.array = new Object[size];
    }
    
    // Returns arrays of size 4 or 8 to a small static pool (at most 10 each)
    public static void freeArrays(final int[] hashes, final Object[] array, final int size) {
        // The pool is chosen by hashes.length, not by size; arrays of any other length are left to
        // the garbage collector, as are arrays offered once the pool already holds 10.
        if (hashes.length == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.poolCount8 < 10) {
                    // Threads this array onto the pool: slot 0 links to the previous head and slot
                    // 1 keeps the hashes array for reuse.
                    array[0] = ArraySet.pool8;
                    array[1] = hashes;
                    // Only slots below size are cleared, so slots from size up must already be null.
                    for (int i = size - 1; i >= 2; --i) {
                        array[i] = null;
                    }
                    ArraySet.pool8 = array;
                    ++ArraySet.poolCount8;
                }
            }
        }
        else {
            if (hashes.length == 4) {
                synchronized (ArraySet.class) {
                    if (ArraySet.poolCount4 < 10) {
                        array[0] = ArraySet.pool4;
                        array[1] = hashes;
                        for (int j = size - 1; j >= 2; --j) {
                            array[j] = null;
                        }
                        ArraySet.pool4 = array;
                        ++ArraySet.poolCount4;
                    }
                }
            }
        }
    }

    public final int indexOf(final Object o) {
        int index;
        if (o == null) {
            index = this.indexOfNull();
        }
        else {
            index = this.indexOfKey(o.hashCode(), o);
        }
        return index;
    }
    
    /**
     * For example, hashes [3, 5, 5, 9] and a hash of 5 that equals neither element: the forward
     * scan stops at i = 3 and the result is ~3 = -4, telling add to insert after the run of 5s.
     */
    public final int indexOfKey(final int hash, final Object key) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        // A negative result from the search is returned as is and means not found.
        int index = ContainerHelpers.binarySearch(this.hashes, size, hash);
        if (index < 0) {
            return index;
        }
        // Binary search may land anywhere in a run of equal hashes, so equals is checked here,
        // then forward, then backward.
        if (key.equals(this.array[index])) {
            return index;
        }
        int i;
        for (i = index + 1; i < size && this.hashes[i] == hash; ++i) {
            if (key.equals(this.array[i])) {
                return i;
            }
        }
        --index;
        while (index >= 0 && this.hashes[index] == hash) {
            if (key.equals(this.array[index])) {
                return index;
            }
            --index;
        }
        // The complement of the index just past the run marks where a new element with this hash
        // would go.
        return ~i;
    }
    
    /**
     * Same search as indexOfKey for the null element, which add stores under hash 0 and matches
     * with == null instead of equals.
     */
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
        int hash;
        int index;
        if (e == null) {
            index = this.indexOfNull();
            hash = 0;
        }
        else {
            hash = e.hashCode();
            index = this.indexOfKey(hash, e);
        }
        // An element already present leaves the set unchanged.
        if (index >= 0) {
            return false;
        }
        final int at = ~index;
        final int size = this.size;
        final int[] hashes = this.hashes;
        if (size >= hashes.length) {
            // Growth when full: below 4 elements to 4, from 4 to 7 to 8, from 8 on by half again;
            // e.g. a full set of 8 becomes 12 and one of 12 becomes 18.
            int capacity = 4;
            if (size >= 8) {
                capacity = (size >> 1) + size;
            }
            else if (size >= 4) {
                capacity = 8;
            }
            final Object[] array = this.array;
            this.allocArrays(capacity);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(hashes, 0, newHashes, 0, hashes.length);
                System.arraycopy(array, 0, this.array, 0, array.length);
            }
            // The old arrays, now copied, are offered back to the pool.
            freeArrays(hashes, array, this.size);
        }
        if (at < this.size) {
            // The tail shifts right by one to open that slot.
            System.arraycopy(this.hashes, at, this.hashes, at + 1, this.size - at);
            System.arraycopy(this.array, at, this.array, at + 1, this.size - at);
        }
        this.hashes[at] = hash;
        this.array[at] = e;
        ++this.size;
        return true;
    }
    
    /**
     * An already empty set is left as is, so the shared empty arrays are never offered to the
     * pool.
     */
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
        // Reserves room for every incoming element before adding; duplicates still count toward
        // the reservation.
        final int needed = this.size + collection.size();
        final int[] hashes = this.hashes;
        if (hashes.length < needed) {
            final Object[] array = this.array;
            this.allocArrays(needed);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, this.size);
                System.arraycopy(array, 0, this.array, 0, this.size);
            }
            freeArrays(hashes, array, this.size);
        }
        final Iterator<? extends E> iterator = collection.iterator();
        boolean added = false;
        while (iterator.hasNext()) {
            // Each element goes through add, which keeps hashes sorted and skips duplicates; the
            // result is true if at least one was new.
            added |= this.add(iterator.next());
        }
        return added;
    }
    
    public final boolean removeAll(final Collection<?> collection) {
        final Iterator<?> iterator = collection.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            removed |= this.remove(iterator.next());
        }
        return removed;
    }
    
    public final Object[] toArray() {
        final Object[] array = new Object[this.size];
        System.arraycopy(this.array, 0, array, 0, this.size);
        return array;
    }
    
    public final <T> T[] toArray(final T[] array) {
        Object[] result = array;
        if (array.length < this.size) {
            // A too-small array is replaced by a new one of the same component type sized exactly
            // to the set.
            result = (Object[])Array.newInstance(array.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, result, 0, this.size);
        if (result.length > this.size) {
            // When the caller's array is larger, the slot right after the last element is set to
            // null to mark the end.
            result[this.size] = null;
        }
        return (T[])result;
    }
    
    /**
     * Sum of element hash codes with null counting as 0, as the Set contract defines it, so it
     * matches any other Set holding the same elements; the sum may wrap on overflow.
     */
    public final int hashCode() {
        final int[] hashes = this.hashes;
        int sum = 0;
        for (int i = 0, size = this.size; i < size; ++i) {
            sum += hashes[i];
        }
        return sum;
    }
    
    public final void removeAt(final int index) {
        final Object[] array = this.array;
        final Object old = array[index];
        final int size = this.size;
        if (size <= 1) {
            freeArrays(this.hashes, array, size);
            this.hashes = ArraySet.EMPTY_HASHES;
            this.array = ArraySet.EMPTY_OBJS;
            this.size = 0;
        }
        else {
            final int[] hashes = this.hashes;
            final int length = hashes.length;
            // Shrinks only arrays longer than 8 that are less than a third full: e.g. length 24
            // with 7 elements gets 8 slots, and length 60 with 18 elements gets 27.
            if (length > 8 && size < length / 3) {
                // Shrink the backing arrays while removing
                int capacity;
                if (size > 8) {
                    capacity = size + (size >> 1);
                }
                else {
                    capacity = 8;
                }
                this.allocArrays(capacity);
                --this.size;
                // Elements before index are copied unchanged and those after it one slot left,
                // which drops the removed element.
                if (index > 0) {
                    System.arraycopy(hashes, 0, this.hashes, 0, index);
                    System.arraycopy(array, 0, this.array, 0, index);
                }
                final int newSize = this.size;
                if (index < newSize) {
                    final int next = index + 1;
                    System.arraycopy(hashes, next, this.hashes, index, newSize - index);
                    System.arraycopy(array, next, this.array, index, this.size - index);
                }
            }
            else {
                this.size = size - 1;
                if (index < this.size) {
                    final int next = index + 1;
                    System.arraycopy(hashes, next, hashes, index, this.size - index);
                    System.arraycopy(this.array, next, this.array, index, this.size - index);
                }
                // The freed last slot is cleared so the array doesn't keep the removed element
                // reachable.
                this.array[this.size] = null;
            }
        }
    }
    
    public final boolean remove(final Object o) {
        final int index = this.indexOf(o);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }
    
    public final boolean retainAll(final Collection<?> collection) {
        // Walks backwards so removeAt's left shift never moves an unvisited element under i.
        int i = this.size - 1;
        boolean removed = false;
        while (i >= 0) {
            if (!collection.contains(this.array[i])) {
                this.removeAt(i);
                removed = true;
            }
            --i;
        }
        return removed;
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
            final Object element = this.array[i];
            // A set holding itself prints a placeholder instead of recursing into its own
            // toString.
            if (element != this) {
                sb.append(element);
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
            this.collections = new MapCollections(1, this);
        }
        final MapCollections mapCollections = this.collections;
        if (mapCollections.keySet == null) {
            mapCollections.keySet = new SetView(mapCollections, 1);
        }
        return ((SetView) mapCollections.keySet).iterator();
    }
    
    public final boolean containsAll(final Collection<?> collection) {
        for (final Object element : collection) {
            if (!this.contains(element)) {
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
            // Equal sizes plus every element of this set being in the other are enough to prove
            // equality.
            if (this.size != set.size()) {
                return false;
            }
            // The other set's contains may throw for null or for an element type it doesn't
            // accept; either case is treated as not equal.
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
