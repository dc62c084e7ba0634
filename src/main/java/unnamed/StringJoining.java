/*
 * Static helpers that join four strings, either with + or by appending to a caller's
 * StringBuilder.
 */
package unnamed;

/** String joining helpers R8 gathered (string concatenation). */
public final class StringJoining {
    private StringJoining() {
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * This changes the given builder, so its earlier content comes first: a builder holding "x"
     * plus a, b, c, d gives "xabcd".
     */
    public static String appendAndBuild4(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
