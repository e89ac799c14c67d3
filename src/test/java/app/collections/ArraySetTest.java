/*
 * Checks ArraySet's set operations, the growing and shrinking of its backing hashes array, its
 * order and text output, and indexOf, which returns the slot of a present element or the bitwise
 * complement of where a missing one would go. The assertions show elements kept in hash-code
 * order, with equal hashes sharing a run.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class ArraySetTest {
    @Test
    public void addRemoveContainsAndBulk() {
        ArraySet<String> set = new ArraySet<>(0);
        assertTrue(set.add("a"));
        assertFalse(set.add("a"));
        assertTrue(set.add(null));
        assertTrue(set.contains("a") && set.contains(null) && !set.contains("b"));
        assertTrue(set.remove(null));
        assertFalse(set.remove("b"));
        assertTrue(set.addAll(Arrays.asList("b", "c", "d", "a")));
        // Both are already present, so nothing changes and addAll reports false.
        assertFalse(set.addAll(Arrays.asList("b", "c")));
        assertEquals(4, set.size());
        // True because "a" was removed, even though "x" was absent.
        assertTrue(set.removeAll(Arrays.asList("a", "x")));
        // Drops "c", the only element outside {b, d}.
        assertTrue(set.retainAll(Arrays.asList("b", "d")));
        assertEquals(new HashSet<>(Arrays.asList("b", "d")), new HashSet<>(set));
    }

    @Test
    public void growsPastFourAndEightAndShrinks() {
        ArraySet<Integer> set = new ArraySet<>(0);
        int[] capacities = new int[30];
        for (int i = 0; i < 30; i++) {
            set.add(i);
            // hashes.length is the allocated capacity, not the size.
            capacities[i] = set.hashes.length;
        }
        assertEquals(4, capacities[3]);
        assertEquals(8, capacities[4]);
        // These fit growth by half once past 8: 8, 12, 18, 27, then 40 from the 28th element.
        assertEquals(12, capacities[8]);
        assertEquals(40, capacities[29]);
        for (int i = 29; i >= 11; i--) set.remove(i);
        // Removing at size 12 from 40 slots shrinks to 18.
        assertEquals(18, set.hashes.length);
        // Elements 29 down to 11 were removed, leaving 0 to 10.
        assertEquals(11, set.size());
        for (int i = 0; i < 11; i++) assertTrue(set.contains(i));
    }

    @Test
    public void iteratorArrayEqualityAndText() {
        ArraySet<Integer> set = new ArraySet<>(4);
        set.addAll(Arrays.asList(3, 1, 2));
        // Printed in hash order, and an Integer hashes to its value, so 3, 1, 2 comes out as 1, 2,
        // 3.
        assertEquals("{1, 2, 3}", set.toString());
        assertEquals("{}", new ArraySet<>(0).toString());
        assertArrayEquals(new Object[] {1, 2, 3}, set.toArray());
        Integer[] big = {9, 9, 9, 9};
        // The given array is large enough, so it is filled and the slot after the last element is
        // set to null.
        assertArrayEquals(new Integer[] {1, 2, 3, null}, set.toArray(big));
        HashSet<Integer> hash = new HashSet<>(Arrays.asList(1, 2, 3));
        assertTrue(set.equals(hash) && hash.equals(set));
        assertEquals(hash.hashCode(), set.hashCode());
        Iterator<Integer> it = set.iterator();
        while (it.hasNext()) if (it.next() == 2) it.remove();
        assertEquals(Arrays.asList(1, 3), Arrays.asList(set.toArray()));
        assertFalse(set.equals(hash));
    }

    @Test
    public void notFoundIndexEncodesInsertionPoint() {
        ArraySet<Object> set = new ArraySet<>(0);
        // -1 is ~0: an empty set would insert at 0.
        assertEquals(-1, set.indexOf("x"));
        set.addAll(Arrays.asList(10, 20, 30));
        assertEquals(~0, set.indexOf(5));
        // 25 falls between 20 and 30, so its insertion point is 2.
        assertEquals(~2, set.indexOf(25));
        assertEquals(~3, set.indexOf(35));
        // "Aa", "BB" and "C#" share hash 2112: a missing one points past the equal-hash run.
        set.clear();
        // Hash order: 1, then the two 2112 strings in slots 1 and 2, then 5000.
        set.addAll(Arrays.asList(1, "Aa", "BB", 5000));
        assertEquals(~3, set.indexOf("C#"));
        assertTrue(set.add("C#"));
        // Added at 3, the spot indexOf reported.
        assertEquals(3, set.indexOf("C#"));
        assertTrue(set.remove("Aa"));
        assertTrue(set.contains("BB") && set.contains("C#") && !set.contains("Aa"));
        List<Object> order = Arrays.asList(set.toArray());
        // With "Aa" gone the order is 1, the two 2112 strings, then 5000, so 5000 sits at index 3.
        assertEquals(Arrays.asList(1, 5000), Arrays.asList(order.get(0), order.get(3)));
    }
}
