/*
 * Two-way mapping between three EventPriority constants and the integers 0, 1 and 2, built once in
 * a static block. Either lookup throws when the input is outside the table.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import text.StringUtil;

import transport.EventPriority;

public abstract class PriorityMapping {

    public static final SparseArray<EventPriority> priorityByValue;
    public static final HashMap<EventPriority, Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(EventPriority.DEFAULT, 0);
        valueByPriority.put(EventPriority.VERY_LOW, 1);
        valueByPriority.put(EventPriority.HIGHEST, 2);
        // HashMap iteration order is unspecified, but SparseArray.append falls back to a sorted
        // insert when a key is not larger than those already present.
        for (EventPriority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * For example, 1 gives VERY_LOW, while 3 or -1 finds nothing and throws
     * IllegalArgumentException.
     */
    public static EventPriority priorityFromValue(int value) {
        EventPriority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(StringUtil.concat("Unknown Priority for value ", value));
        }
        return priority;
    }

    /**
     * Returns 0, 1 or 2. Null, or any priority other than DEFAULT, VERY_LOW and HIGHEST, throws
     * IllegalStateException.
     */
    public static int toValue(EventPriority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
