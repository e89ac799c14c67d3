package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The three views are built on first use, and the same instances are returned afterwards.
 */
public class ArrayMap extends SimpleArrayMap implements Map {
    public MapCollections collections;

    public ArrayMap() {
    }

    public ArrayMap(final ArrayMap other) {
        super(other);
    }

    public ArrayMap(final int capcicity) {
        super(capcicity);
    }

    @Override
    public final Set entrySet() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections1 = this.collections;
        // The entry set is a SetView of kind 0, the key set one of kind 1.
        if ((SetView)mapCollections1.entrySet == null) {
            mapCollections1.entrySet = new SetView(mapCollections1, 0);
        }

        return (SetView)mapCollections1.entrySet;
    }

    @Override
    public final Set keySet() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections1 = this.collections;
        if ((SetView)mapCollections1.keySet == null) {
            mapCollections1.keySet = new SetView(mapCollections1, 1);
        }

        return (SetView)mapCollections1.keySet;
    }

    @Override
    public final Collection values() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections1 = this.collections;
        if ((ValuesView)mapCollections1.values == null) {
            mapCollections1.values = new ValuesView(mapCollections1);
        }

        return (ValuesView)mapCollections1.values;
    }

    @Override
    public final void putAll(final Map map) {
        int jArr = this.size;
        int N = map.size();
        // The combined size is passed once before the loop; keys already present make it larger
        // than the final size.
        this.ensureCapacity(jArr + N);
        for (Object kVEntry : map.entrySet()) {
            Map.Entry e = (Map.Entry) kVEntry;
            this.put(e.getKey(), e.getValue());
        }
    }
}
