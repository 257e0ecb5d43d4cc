package text;

/** R8 outline of a three-part string concatenation. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String first, String second, String third) {
        // Java concatenation turns a null part into "null".
        return first + second + third;
    }
}
