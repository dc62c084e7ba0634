package unnamed;

/** Holder for data-class toString and hashCode steps: only the members the code calls. */
public final class DataClassSupport {
    private DataClassSupport() {}

    /** The builder of a data class's toString: prefix, the first field, the next field's label. */
    public static StringBuilder startToString(double value, String prefix, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(next);
        return sb;
    }

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int hashStep(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a long field: (acc + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step for a double field: (acc + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }
}
