package util;

/** Outlined hashCode steps shared by the data classes: each folds one field into the hash. */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Adds before multiplying, so for value 5, hash 3, multiplier 31 this gives (3 + 5) * 31 =
     * 248.
     */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
