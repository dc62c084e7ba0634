package unnamed;

/** Holder for data-class hashCode and toString steps: only the members the code calls. */
public final class ObjectHelpers {
    private ObjectHelpers() {}

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a String field: (acc + value.hashCode()) * multiplier. */
    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }

    public static String appendAndBuild(StringBuilder builder, String label, Object value, String suffix) {
        return builder.append(label).append(value).append(suffix).toString();
    }
}
