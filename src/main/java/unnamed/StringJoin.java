package unnamed;

/** Kotlin's string template for a number between two texts, under an R8 holder name. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Kotlin's string template of three and four parts. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
