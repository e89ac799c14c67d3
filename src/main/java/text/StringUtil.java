package text;

public final class StringUtil {

    public static String concat(String str, int value) {
        return str + value;
    }
}
