/*
 * Stores key-value pairs in two parallel arrays sorted by key hash: lookups binary-search the
 * hashes, then test the run of equal hashes with Objects.equals. get, put, remove and containsKey
 * all go through indexOfKey, whose negative result encodes the slot where put inserts. Inserting
 * and removing shift the tails of both arrays, so they cost time linear in size. The arrays only
 * grow until clear swaps in ArraySet's shared empty arrays. equals and hashCode follow the
 * java.util.Map rules, so it compares against other maps.
 */
package app.collections;

import androidx.collection.ContainerHelpers;

import java.util.Map;
import java.util.Objects;

/**
 * The array map: entry i has its key hash at hashes[i] (ascending, null as 0) and its key and value
 * at array[2i] and array[2i + 1]; only the first size entries are used.
 */
public class SimpleArrayMap {
    public int[] hashes;
    public Object[] array;
    public int size;

    public SimpleArrayMap() {
        // Both fields start as the shared empty arrays, so the first put grows them before it
        // writes anything.
        this.hashes = ArraySet.EMPTY_HASHES;
        this.array = ArraySet.EMPTY_OBJS;
    }

    /**
     * A capacity of 0 gives zero-length arrays, which the first put grows the same way.
     */
    public SimpleArrayMap(final int capacity) {
        this.hashes = new int[capacity];
        this.array = new Object[capacity << 1];
    }

    /**
     * The copy is sized exactly to other's size, so the first new key put into it grows the
     * arrays.
     */
    public SimpleArrayMap(final SimpleArrayMap other) {
        this(other.size);
        System.arraycopy(other.hashes, 0, this.hashes, 0, other.size);
        System.arraycopy(other.array, 0, this.array, 0, other.size << 1);
        this.size = other.size;
    }

    // Grows the arrays to hold at least minimumCapacity entries.
    public final void ensureCapacity(final int minimumCapacity) {
        // Only ever grows; a request at or below the current length leaves everything as it is.
        if (this.hashes.length < minimumCapacity) {
            final int[] hashes = this.hashes;
            final Object[] array = this.array;
            this.hashes = new int[minimumCapacity];
            this.array = new Object[minimumCapacity << 1];
            System.arraycopy(hashes, 0, this.hashes, 0, this.size);
            System.arraycopy(array, 0, this.array, 0, this.size << 1);
        }
    }

    // Index of key, or ~slot where it would go: after the run of keys with the same hash.
    public final int indexOfKey(final Object key) {
        // null hashes to 0, so a null key shares a run with keys whose hashCode is 0.
        final int hash = key == null ? 0 : key.hashCode();
        // An empty map answers -1, which is ~0, so the first key goes in at slot 0.
        if (this.size == 0) {
            return -1;
        }
        // Gives some index with this hash, not always the first one, or ~insertion point when the
        // hash is absent.
        final int index = ContainerHelpers.binarySearch(this.hashes, this.size, hash);
        if (index < 0) {
            return index;
        }
        // Equal hashes do not mean equal keys, so the whole run is scanned, first downward and
        // then upward.
        for (int i = index; i >= 0 && this.hashes[i] == hash; --i) {
            if (Objects.equals(key, this.array[i << 1])) {
                return i;
            }
        }
        int i;
        for (i = index + 1; i < this.size && this.hashes[i] == hash; ++i) {
            if (Objects.equals(key, this.array[i << 1])) {
                return i;
            }
        }
        // Example: with hashes {3, 5, 5, 9} and an absent key of hash 5, both scans fail, i stops
        // at 3 and the result is ~3, so put inserts after the run.
        return ~i;
    }

    // Values are not sorted, so this is a linear scan.
    public final int indexOfValue(final Object value) {
        for (int i = 0; i < this.size; ++i) {
            if (Objects.equals(value, this.array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * index must be below size; the array itself only rejects indexes past its capacity. Returns
     * the value that was there.
     */
    public final Object setValueAt(final int index, final Object value) {
        final int at = (index << 1) + 1;
        final Object old = this.array[at];
        this.array[at] = value;
        return old;
    }

    // Removes entry index and returns its value.
    public final Object removeAt(final int index) {
        // The tail moves down one and the freed last pair is nulled, so no stale references stay
        // behind; capacity never shrinks. Example: removing index 1 of 4 moves entries 2 and 3 to
        // 1 and 2.
        final Object old = this.array[(index << 1) + 1];
        final int size = --this.size;
        System.arraycopy(this.hashes, index + 1, this.hashes, index, size - index);
        System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (size - index) << 1);
        this.array[size << 1] = null;
        this.array[(size << 1) + 1] = null;
        return old;
    }

    public final Object get(final Object key) {
        final int index = this.indexOfKey(key);
        return index >= 0 ? this.array[(index << 1) + 1] : null;
    }

    /**
     * An existing key has its value replaced and the old one returned; a new key is inserted at
     * its slot so the hashes stay ascending, and the result is null.
     */
    public final Object put(final Object key, final Object value) {
        final int index = this.indexOfKey(key);
        if (index >= 0) {
            return this.setValueAt(index, value);
        }
        final int at = ~index;
        final int size = this.size;
        // Example of growth: capacity goes 0 to 4, 4 to 8, 8 to 12, then 12 to 18.
        if (size >= this.hashes.length) {
            // The same steps as ArraySet: 4 slots, then 8, then 1.5 times.
            this.ensureCapacity(size >= 8 ? size + (size >> 1) : (size >= 4 ? 8 : 4));
        }
        // Opens slot at by moving every entry at or after it up one, in both arrays.
        System.arraycopy(this.hashes, at, this.hashes, at + 1, size - at);
        System.arraycopy(this.array, at << 1, this.array, (at + 1) << 1, (size - at) << 1);
        this.hashes[at] = key == null ? 0 : key.hashCode();
        this.array[at << 1] = key;
        this.array[(at << 1) + 1] = value;
        this.size = size + 1;
        return null;
    }

    /**
     * null means either the key was absent or its value was null.
     */
    public final Object remove(final Object key) {
        final int index = this.indexOfKey(key);
        return index >= 0 ? this.removeAt(index) : null;
    }

    public final boolean containsKey(final Object key) {
        return this.indexOfKey(key) >= 0;
    }

    public final boolean containsValue(final Object value) {
        return this.indexOfValue(value) >= 0;
    }

    public final int size() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /**
     * Swaps in the shared empty arrays rather than nulling slots, so capacity drops back to 0.
     */
    public final void clear() {
        this.hashes = ArraySet.EMPTY_HASHES;
        this.array = ArraySet.EMPTY_OBJS;
        this.size = 0;
    }

    // Equal to any Map with the same pairs, as the Map contract asks.
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        final Map map = (Map) o;
        if (map.size() != this.size) {
            return false;
        }
        // Each pair is checked through map.get, so the other map's own key lookup decides the
        // result.
        for (int i = 0; i < this.size; ++i) {
            final Object key = this.array[i << 1];
            final Object value = this.array[(i << 1) + 1];
            // A null value must belong to a key the other map holds, not to a missing one.
            if (value == null ? map.get(key) != null || !map.containsKey(key) : !value.equals(map.get(key))) {
                return false;
            }
        }
        return true;
    }

    // The Map hash: the sum of key hash ^ value hash over the entries.
    @Override
    public final int hashCode() {
        int sum = 0;
        for (int i = 0; i < this.size; ++i) {
            final Object value = this.array[(i << 1) + 1];
            // hashes[i] already holds the key's hash, 0 for null, so the key is not hashed again.
            sum += this.hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return sum;
    }
}
