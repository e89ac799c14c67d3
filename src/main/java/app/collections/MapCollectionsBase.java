/*
 * Lists the operations the live views need from a backing map or set, and holds the fields where
 * those views can be cached.
 */
package app.collections;

import java.util.Map;

/**
 * Base of MapCollections: three cached view slots and the hooks a map or set fills in.
 */
public abstract class MapCollectionsBase {
    public Object entrySet;
    public Object keySet;
    public Object values;

    public abstract int colGetSize();

    public abstract Map colGetMap();

    /**
     * ViewIterator calls this with offset 0 for the key and offset 1 for the value of the entry at
     * index.
     */
    public abstract Object colGetEntry(int index, int offset);

    public abstract int colIndexOfKey(Object key);

    public abstract int colIndexOfValue(Object value);

    public abstract void colPut(Object key, Object value);

    public abstract Object colSetValue(int index, Object value);

    public abstract void colRemoveAt(int index);

    public abstract void colClear();
}
