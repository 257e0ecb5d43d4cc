package support;

/** Outlined hashCode and toString steps shared by the data classes. */
public final class ComposableRemember {
    private ComposableRemember() {
    }

    public static int combineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
