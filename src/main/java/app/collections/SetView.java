/*
 * Exposes a MapCollections as a java.util Set through index-based iteration. size comes from
 * colGetSize, the iterator reads with colGetEntry and deletes with colRemoveAt, so every change
 * goes straight to the backing store. Members such as contains come from AbstractSet and walk this
 * iterator. ValuesView reuses the nested ViewIterator with kind 2 for values.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A live set view over a MapCollections: kind 0 the entries, kind 1 the keys (a set's elements).
 */
public final class SetView extends AbstractSet {
    public final MapCollections collections;
    public final int kind;

    public SetView(final MapCollections collections, final int kind) {
        this.collections = collections;
        this.kind = kind;
    }

    @Override
    public final int size() {
        return this.collections.colGetSize();
    }

    @Override
    public final Iterator iterator() {
        return new ViewIterator(this.collections, this.kind);
    }

    /** Walks the entries by index (kind 0 entries, 1 keys, 2 values); remove deletes the last one returned. */
    static final class ViewIterator implements Iterator {
        final MapCollections collections;
        final int kind;
        /**
         * Index of the entry the next call to next returns; starts at 0.
         */
        int next;
        /**
         * Set by next and cleared by remove, so each next allows at most one remove.
         */
        boolean canRemove;

        ViewIterator(final MapCollections collections, final int kind) {
            this.collections = collections;
            this.kind = kind;
        }

        @Override
        public boolean hasNext() {
            // Size is read on every call, so it follows removals made through remove.
            return this.next < this.collections.colGetSize();
        }

        @Override
        public Object next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            }
            final int index = this.next++;
            this.canRemove = true;
            if (this.kind == 1) {
                return this.collections.colGetEntry(index, 0);
            }
            if (this.kind == 2) {
                return this.collections.colGetEntry(index, 1);
            }
            // Kind 0, and any kind other than 1 or 2, builds a fresh entry holding the key and
            // value read at this index.
            final MapCollections collections = this.collections;
            // setValue writes through to the map slot as well.
            return new AbstractMap.SimpleEntry(collections.colGetEntry(index, 0), collections.colGetEntry(index, 1)) {
                @Override
                public Object setValue(final Object value) {
                    super.setValue(value);
                    // Updates both the entry's own value and the map slot; the old value returned
                    // comes from the map.
                    return collections.colSetValue(index, value);
                }
            };
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Clearing the flag first makes a second remove without a next throw. Example: after
            // next returned index 2, next is 3; remove deletes entry 2 and sets next back to 2.
            this.canRemove = false;
            // The entries after it shift down one, so the next one is now at the same index.
            this.collections.colRemoveAt(--this.next);
        }
    }
}
