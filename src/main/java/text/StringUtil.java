/*
 * Appends an int's decimal text to a prefix: ("n", -3) gives "n-3".
 */
package text;

public final class StringUtil {

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
