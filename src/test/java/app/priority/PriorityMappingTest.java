/*
 * Checks that PriorityMapping converts the ints 0, 1 and 2 to DEFAULT, VERY_LOW and HIGHEST and
 * back, and rejects other ints with a message naming the value.
 */
package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.EventPriority;

@RunWith(RobolectricTestRunner.class)
public final class PriorityMappingTest {

    @Test
    public void mapsValuesToPrioritiesAndBack() {
        // Each array index is the int value for that priority.
        EventPriority[] byValue = {EventPriority.DEFAULT, EventPriority.VERY_LOW, EventPriority.HIGHEST};
        for (int value = 0; value < byValue.length; value++) {
            assertEquals(byValue[value], PriorityMapping.priorityFromValue(value));
            assertEquals(value, PriorityMapping.toValue(byValue[value]));
        }
    }

    @Test
    public void unknownValueThrowsWithValueInMessage() {
        // 3 is one past the last known value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.priorityFromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
    }
}
