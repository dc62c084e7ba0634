package unnamed;

/** R8 holder of a data-class toString step: appends an int and the closing text. */
public final class lc4 {
    private lc4() {
    }

    /** a + b (CatalogSyncCoroutine's journal text). */
    public static String m(String a, String b) {
        return a + b;
    }

    /** A StringBuilder started with a and b. */
    public static StringBuilder t(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String p(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** (acc + the double's hash) * multiplier. */
    public static int a(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static StringBuilder r(double value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    public static void x(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }

    /** prefix + value. */
    public static String k(String prefix, int value) {
        return prefix + value;
    }
}
