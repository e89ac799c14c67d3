/*
 * Implements java.util.Map over the array storage inherited from SimpleArrayMap. The entry, key
 * and value views are built lazily on first request and cached in one MapCollections of kind 0, so
 * repeated calls return the same view objects, which read and change this map through that
 * adapter.
 */
package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends SimpleArrayMap implements Map {
    /**
     * Created by whichever view getter runs first; null until then.
     */
    public MapCollections collections;

    public ArrayMap() {
    }

    public ArrayMap(final ArrayMap other) {
        super(other);
    }

    public ArrayMap(final int capacity) {
        super(capacity);
    }

    @Override
    public final Set entrySet() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections = this.collections;
        // The entry set is a SetView of kind 0, the key set one of kind 1.
        if (mapCollections.entrySet == null) {
            mapCollections.entrySet = new SetView(mapCollections, 0);
        }

        return (SetView)mapCollections.entrySet;
    }

    @Override
    public final Set keySet() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections = this.collections;
        if (mapCollections.keySet == null) {
            mapCollections.keySet = new SetView(mapCollections, 1);
        }

        return (SetView)mapCollections.keySet;
    }

    @Override
    public final Collection values() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections = this.collections;
        if (mapCollections.values == null) {
            mapCollections.values = new ValuesView(mapCollections);
        }

        return (ValuesView)mapCollections.values;
    }

    @Override
    public final void putAll(final Map map) {
        // Reserves room for every incoming entry up front, so the puts below don't grow storage
        // one step at a time; entries whose keys are already present still count toward this
        // reservation.
        this.ensureCapacity(this.size + map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            this.put(e.getKey(), e.getValue());
        }
    }
}
