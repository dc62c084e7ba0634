/*
 * Static concatenation helpers: three put an int, long or double between a prefix and a suffix,
 * two join three strings, and one starts a StringBuilder from five parts.
 */
package unnamed;

/** Holder: Kotlin string templates around one number. */
public final class StringConcat {
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }


    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }


    /**
     * new StringBuilder(a) throws NullPointerException when a is null, while a null b to e is
     * appended as "null".
     */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** [concat] under the name the relay's events call it. */
    public static String concat3(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrap(double value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
