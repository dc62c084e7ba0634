package unnamed;

/** String joining helpers R8 gathered (string concatenation). */
public final class StringJoining {
    private StringJoining() {
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
