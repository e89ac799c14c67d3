/*
 * Backs a Collection of the values with a MapCollections; iteration and removal go straight to the
 * backing store.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A live view of a map's values, in entry order.
 */
public final class ValuesView extends AbstractCollection {
    public final MapCollections collections;

    public ValuesView(final MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public final int size() {
        return this.collections.colGetSize();
    }

    @Override
    public final Iterator iterator() {
        // Kind 2 makes next return colGetEntry(index, 1), the value.
        return new SetView.ViewIterator(this.collections, 2);
    }
}
