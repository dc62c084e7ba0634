package unnamed;

/** Holder for data-class toString / hashCode steps: only the members the code calls. */
public final class Format2 {
    private Format2() {}

    /** One hashCode step for an int field: (acc + value) * multiplier. */
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String finish(StringBuilder sb, double value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** One hashCode step for an int field: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return combineHash(value, acc, multiplier);
    }
}
