/*
 * Keeps one reference typed as Object, so readers must cast it.
 */
package cache;

/**
 * Holds the store that loaders keep their models in (a util.BoundedCache).
 */
public final class CacheHolder {

    public final Object store;

    public CacheHolder(Object store) {
        this.store = store;
    }
}
