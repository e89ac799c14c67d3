package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.collections.g_2;
import app.collections.i_2;
import app.collections.j_2;

/**
 * The three views are built on first use, and the same instances are returned afterwards.
 */
public class ArrayMap extends j_2 implements Map {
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
        // View slot a holds the entry set (g_2 kind 0), b the key set (kind 1), c the values.
        if ((g_2)mapCollections1.a == null) {
            mapCollections1.a = new g_2(mapCollections1, 0);
        }

        return (g_2)mapCollections1.a;
    }

    @Override
    public final Set keySet() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections1 = this.collections;
        if ((g_2)mapCollections1.b == null) {
            mapCollections1.b = new g_2(mapCollections1, 1);
        }

        return (g_2)mapCollections1.b;
    }

    @Override
    public final Collection values() {
        if (this.collections == null) {
            this.collections = new MapCollections(0, this);
        }

        final MapCollections mapCollections1 = this.collections;
        if ((i_2)mapCollections1.c == null) {
            mapCollections1.c = new i_2(mapCollections1);
        }

        return (i_2)mapCollections1.c;
    }

    @Override
    public final void putAll(final Map map) {
        int jArr = this.u;
        int N = map.size();
        // The combined size is passed once before the loop; keys already present make it larger
        // than the final size.
        this.b(jArr + N);
        for (Object kVEntry : map.entrySet()) {
            Map.Entry e = (Map.Entry) kVEntry;
            this.put(e.getKey(), e.getValue());
        }
    }
}
