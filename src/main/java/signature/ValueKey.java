/*
 * Wraps one value as a key whose equality and hash delegate to that value.
 */
package signature;

/**
 * Cache key made of one value, equal when the values are equal.
 */
public final class ValueKey {

    public final Object value;

    public ValueKey(Object value) {
        this.value = value;
    }

    /**
     * value must be non-null, because equals and hashCode call into it; a ValueKey never equals a
     * key of another class, even one holding the same value.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ValueKey && this.value.equals(((ValueKey) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
