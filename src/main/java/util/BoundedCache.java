/*
 * Maps keys to values, holding at most maxSize entries; a get counts as use, and the entry used
 * longest ago is dropped once a put overfills the map. Both get and put lock the cache instance,
 * so threads take turns on the one map.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache holding at most maxSize entries.
 */
public final class BoundedCache {

    public final int maxSize;
    private final LinkedHashMap map;

    public BoundedCache(final int maxSize) {
        this.maxSize = maxSize;
        // Access order, so the eldest entry is the least recently used one.
        this.map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                // Runs after each insertion: with maxSize 2 a third key evicts the one used
                // longest ago, and with maxSize 0 nothing stays.
                return size() > maxSize;
            }
        };
    }

    public final synchronized Object get(Object key) {
        return this.map.get(key);
    }

    public final synchronized Object put(Object key, Object value) {
        return this.map.put(key, value);
    }
}
