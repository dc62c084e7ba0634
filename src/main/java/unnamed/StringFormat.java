package unnamed;

/** Holder for data-class toString steps: only the members the code calls. */
public final class StringFormat {
    private StringFormat() {}

    public static StringBuilder buildFour(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** One hashCode step for a float field: (acc + Float.hashCode(value)) * multiplier. */
    public static int mixHash(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }
}
