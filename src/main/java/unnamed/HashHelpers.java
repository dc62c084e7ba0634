package unnamed;

/** Holder for data-class hashCode / toString steps: only the members the code calls. */
public final class HashHelpers {
    private HashHelpers() {}

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + value) * multiplier. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String finishString(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
