package support;

/** Outlined hashCode and toString steps shared by the data classes. */
public final class DataClassOutlines {
    private DataClassOutlines() {
    }

    public static int combineString(String value, int hash, int multiplier) {
        // One chaining step: hash 0, value "a" (97) and multiplier 31 give 3007. value must not be
        // null.
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A slider's level at a pointer position along its size: max - pos / size * scale, kept in min..max (1 at the far end, 0 at the near). */
    public static float positionToValue(float position, int size, float scale, float max, float min) {
        // Position 50, size 200, scale 1, max 1 and min 0 give 0.75.
        return kotlin.ranges.RangesKt.coerceIn(max - position / size * scale, min, max);
    }
}
