/*
 * Maps LoadOption instances to the values chosen for one load, falling back to each option's
 * default.
 */
package load;

import java.util.HashMap;

/**
 * The option values set for one load; options not in values read as their default.
 */
public final class LoadOptions {

    public final HashMap values = new HashMap();

    public final Object get(LoadOption option) {
        // containsKey is used instead of a null check, so an option explicitly set to null reads
        // null rather than its default.
        return this.values.containsKey(option) ? this.values.get(option) : option.defaultValue;
    }
}
