/*
 * Pairs an option key with its default value; instances come only from of().
 */
package load;

/**
 * A named load option with the value used when LoadOptions has none set for it.
 */
public final class LoadOption {

    public final Object defaultValue;
    public final String key;

    private LoadOption(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    /**
     * Each call makes a new option, and with no equals override LoadOptions matches options by
     * identity, so two options made with the same key are separate entries.
     */
    public static LoadOption of(Object defaultValue, String key) {
        return new LoadOption(defaultValue, key);
    }
}
