package unnamed;

/** Holder for data-class toString steps: only the members the code calls. */
public final class StringHelper {
    private StringHelper() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A one-field data class's toString: prefix, the value, suffix. */
    public static String enclose(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
