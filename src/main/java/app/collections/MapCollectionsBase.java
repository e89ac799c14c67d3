package app.collections;

import java.util.Map;

/**
 * Base of MapCollections: three cached view slots and the hooks a map or set fills in.
 */
public abstract class MapCollectionsBase {
    public Object a;
    public Object b;
    public Object c;

    public abstract int f();

    public abstract Map e();

    public abstract Object d(int index, int offset);

    public abstract int g(Object key);

    public abstract int h(Object value);

    public abstract void i(Object key, Object value);

    public abstract Object k(int index, Object value);

    public abstract void j(int index);

    public abstract void c();
}
