/*
 * Checks ArrayMap against the Map contract: null keys and values, bulk puts, views that write back
 * into the map, equality and hash codes shared with HashMap, and keys whose hash codes collide.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class ArrayMapTest {
    @Test
    public void putGetRemoveAndContains() {
        ArrayMap map = new ArrayMap();
        assertNull(map.put("a", 1));
        // put returns the value it replaced, here 1.
        assertEquals(1, map.put("a", 2));
        map.put(null, "n");
        map.put("v", null);
        assertEquals(2, map.get("a"));
        assertEquals("n", map.get(null));
        assertTrue(map.containsKey(null) && map.containsKey("v") && !map.containsKey("x"));
        // The null value stored under "v" must be findable, and 1 is gone after being replaced by
        // 2.
        assertTrue(map.containsValue(null) && map.containsValue(2) && !map.containsValue(1));
        Map<String, Integer> more = new HashMap<>();
        for (int i = 0; i < 10; i++) more.put("k" + i, i);
        map.putAll(more);
        // Three earlier keys (a, null, v) plus ten from the HashMap make 13.
        assertEquals(13, map.size());
        assertEquals(7, map.get("k7"));
        assertEquals("n", map.remove(null));
        // A missing key removes nothing and yields null.
        assertNull(map.remove("missing"));
        assertFalse(map.containsKey(null));
        assertEquals(12, map.size());
    }

    @Test
    public void viewsIterateRemoveAndWriteThrough() {
        ArrayMap map = new ArrayMap();
        for (int i = 0; i < 5; i++) map.put("k" + i, i);
        int sum = 0;
        for (Object v : map.values()) sum += (Integer) v;
        assertEquals(10, sum);
        // The key view is created once and handed back each time.
        assertSame(map.keySet(), map.keySet());

        for (Object o : map.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            // setValue on an entry from the iterator returns the old 1 and writes 11 into the map.
            if (e.getKey().equals("k1")) assertEquals(1, e.setValue(11));
        }
        assertEquals(11, map.get("k1"));

        Iterator it = map.keySet().iterator();
        while (it.hasNext()) if (it.next().equals("k2")) it.remove();
        assertFalse(map.containsKey("k2"));
        assertTrue(map.keySet().remove("k3"));
        assertTrue(map.values().remove(4));
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        // k2, k3 and k4 are gone, leaving k0 and k1; since k1 must survive, the first entry is
        // expected to be k0.
        entries.next();
        entries.remove();
        assertEquals(1, map.size());
        assertEquals(11, map.get("k1"));
        assertEquals(1, map.entrySet().size());
    }

    @Test
    public void equalsAndHashCodeAgreeWithHashMap() {
        ArrayMap map = new ArrayMap();
        Map<Object, Object> hash = new HashMap<>();
        for (Object[] kv : new Object[][] {{"a", 1}, {null, 2}, {"c", null}, {4, "d"}}) {
            map.put(kv[0], kv[1]);
            hash.put(kv[0], kv[1]);
        }
        assertTrue(map.equals(hash) && hash.equals(map));
        assertEquals(hash.hashCode(), map.hashCode());
        assertEquals(map, new ArrayMap(map));
        hash.put("c", 3);
        // Same keys, but "c" maps to 3 here and to null in the map, so neither side may call them
        // equal.
        assertFalse(map.equals(hash) || hash.equals(map));
        hash.remove("c");
        hash.put("e", null);
        // Same size, but null under "e" must not match null under "c".
        assertFalse(map.equals(hash));
    }

    @Test
    public void collidingHashesKeepTheirOwnEntries() {
        ArrayMap map = new ArrayMap();
        // "Aa", "BB" and "C#" share hash 2112; null and 0 both hash to 0.
        map.put("Aa", 1);
        map.put("BB", 2);
        map.put("C#", 3);
        map.put(null, "null");
        map.put(0, "zero");
        // Shared hash codes must not merge distinct keys.
        assertEquals(5, map.size());
        assertEquals(2, map.remove("BB"));
        assertEquals(1, map.get("Aa"));
        assertEquals(3, map.get("C#"));
        assertNull(map.get("BB"));
        assertEquals("null", map.get(null));
        assertEquals("zero", map.get(0));
    }
}
