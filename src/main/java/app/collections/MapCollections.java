/*
 * Adapts either an ArrayMap or an ArraySet to the col* operations that MapCollectionsBase
 * declares, so the SetView and ValuesView classes can work on both containers. Each method
 * switches on kind: 0 casts source to ArrayMap, any other value casts it to ArraySet. ArrayMap
 * creates its adapter with kind 0 and ArraySet with kind 1; a mismatched pair fails on the cast.
 */
package app.collections;

public final class MapCollections extends MapCollectionsBase {
    /**
     * Selects how source is cast; fixed for the adapter's lifetime.
     */
    public final int kind;
    public final Object source;

    public MapCollections(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int colGetSize() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap)this.source).size;
            default:
                return ((ArraySet)this.source).size;
        }
    }

    @Override
    public final ArrayMap colGetMap() {
        switch (this.kind) {
            case 0:
                return (ArrayMap)this.source;
            default:
                // A set has no map form, so colGetMap and colSetValue throw for it.
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final Object colGetEntry(final int index, final int offset) {
        switch (this.kind) {
            case 0:
                // Keys and values alternate in array: entry 3 has its key at 6 and its value at 7
                // (offset 0 or 1).
                return ((ArrayMap)this.source).array[(index << 1) + offset];
            default:
                // A set stores each element once with no value slot, so offset is ignored and key
                // and value views read the same element.
                return ((ArraySet)this.source).array[index];
        }
    }

    @Override
    public final int colIndexOfKey(final Object key) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap)this.source).indexOfKey(key);
            default:
                return ((ArraySet) this.source).indexOf(key);
        }
    }

    @Override
    public final int colIndexOfValue(final Object value) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap)this.source).indexOfValue(value);
            default:
                // Sets have no separate values, so value lookup is the same as element lookup.
                return ((ArraySet)this.source).indexOf(value);
        }
    }

    @Override
    public final void colPut(final Object key, final Object value) {
        switch (this.kind) {
            case 0:
                ((ArrayMap)this.source).put(key, value);
                break;
            // For a set only the key is added; value is dropped, and an element already present
            // leaves the set unchanged.
            default:
                ((ArraySet)this.source).add(key);
        }
    }

    @Override
    public final Object colSetValue(final int index, final Object value) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap)this.source).setValueAt(index, value);
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final void colRemoveAt(final int index) {
        switch (this.kind) {
            case 0:
                ((ArrayMap)this.source).removeAt(index);
                break;
            default:
                ((ArraySet)this.source).removeAt(index);
        }
    }

    @Override
    public final void colClear() {
        switch (this.kind) {
            case 0:
                ((ArrayMap)this.source).clear();
                break;
            default:
                ((ArraySet)this.source).clear();
        }
    }
}
