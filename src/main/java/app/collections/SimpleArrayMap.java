package app.collections;

import androidx.collection.ContainerHelpers;

import java.util.Map;
import java.util.Objects;

/**
 * The array map: entry i has its key hash at hashes[i] (ascending, null as 0) and its key and value
 * at t[2i] and t[2i + 1]; only the first u entries are used.
 */
public class SimpleArrayMap {
    public int[] hashes;
    public Object[] t;
    public int u;

    public SimpleArrayMap() {
        this.hashes = ArraySet.EMPTY_HASHES;
        this.t = ArraySet.EMPTY_OBJS;
    }

    public SimpleArrayMap(final int capacity) {
        this.hashes = new int[capacity];
        this.t = new Object[capacity << 1];
    }

    public SimpleArrayMap(final SimpleArrayMap other) {
        this(other.u);
        System.arraycopy(other.hashes, 0, this.hashes, 0, other.u);
        System.arraycopy(other.t, 0, this.t, 0, other.u << 1);
        this.u = other.u;
    }

    // Grows the arrays to hold at least n entries.
    public final void b(final int n) {
        if (this.hashes.length < n) {
            final int[] hashes = this.hashes;
            final Object[] t = this.t;
            this.hashes = new int[n];
            this.t = new Object[n << 1];
            System.arraycopy(hashes, 0, this.hashes, 0, this.u);
            System.arraycopy(t, 0, this.t, 0, this.u << 1);
        }
    }

    // Index of key, or ~slot where it would go: after the run of keys with the same hash.
    public final int e(final Object key) {
        final int hash = key == null ? 0 : key.hashCode();
        if (this.u == 0) {
            return -1;
        }
        final int index = ContainerHelpers.binarySearch(this.hashes, this.u, hash);
        if (index < 0) {
            return index;
        }
        for (int i = index; i >= 0 && this.hashes[i] == hash; --i) {
            if (Objects.equals(key, this.t[i << 1])) {
                return i;
            }
        }
        int i;
        for (i = index + 1; i < this.u && this.hashes[i] == hash; ++i) {
            if (Objects.equals(key, this.t[i << 1])) {
                return i;
            }
        }
        return ~i;
    }

    // Values are not sorted, so this is a linear scan.
    public final int g(final Object value) {
        for (int i = 0; i < this.u; ++i) {
            if (Objects.equals(value, this.t[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public final Object k(final int index, final Object value) {
        final int at = (index << 1) + 1;
        final Object old = this.t[at];
        this.t[at] = value;
        return old;
    }

    // Removes entry index and returns its value.
    public final Object j(final int index) {
        final Object old = this.t[(index << 1) + 1];
        final int u = --this.u;
        System.arraycopy(this.hashes, index + 1, this.hashes, index, u - index);
        System.arraycopy(this.t, (index + 1) << 1, this.t, index << 1, (u - index) << 1);
        this.t[u << 1] = null;
        this.t[(u << 1) + 1] = null;
        return old;
    }

    public final Object get(final Object key) {
        final int index = this.e(key);
        return index >= 0 ? this.t[(index << 1) + 1] : null;
    }

    public final Object put(final Object key, final Object value) {
        final int index = this.e(key);
        if (index >= 0) {
            return this.k(index, value);
        }
        final int at = ~index;
        final int u = this.u;
        if (u >= this.hashes.length) {
            // The same steps as ArraySet: 4 slots, then 8, then 1.5 times.
            this.b(u >= 8 ? u + (u >> 1) : (u >= 4 ? 8 : 4));
        }
        System.arraycopy(this.hashes, at, this.hashes, at + 1, u - at);
        System.arraycopy(this.t, at << 1, this.t, (at + 1) << 1, (u - at) << 1);
        this.hashes[at] = key == null ? 0 : key.hashCode();
        this.t[at << 1] = key;
        this.t[(at << 1) + 1] = value;
        this.u = u + 1;
        return null;
    }

    public final Object remove(final Object key) {
        final int index = this.e(key);
        return index >= 0 ? this.j(index) : null;
    }

    public final boolean containsKey(final Object key) {
        return this.e(key) >= 0;
    }

    public final boolean containsValue(final Object value) {
        return this.g(value) >= 0;
    }

    public final int size() {
        return this.u;
    }

    public final boolean isEmpty() {
        return this.u <= 0;
    }

    public final void clear() {
        this.hashes = ArraySet.EMPTY_HASHES;
        this.t = ArraySet.EMPTY_OBJS;
        this.u = 0;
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
        if (map.size() != this.u) {
            return false;
        }
        for (int i = 0; i < this.u; ++i) {
            final Object key = this.t[i << 1];
            final Object value = this.t[(i << 1) + 1];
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
        for (int i = 0; i < this.u; ++i) {
            final Object value = this.t[(i << 1) + 1];
            sum += this.hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return sum;
    }
}
