/*
 * Immutable pairing of a name with an int, fixed at construction.
 */
package entries;

public final class NamedIntParcel {
    public final String name;
    public final int number;

    public NamedIntParcel(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
