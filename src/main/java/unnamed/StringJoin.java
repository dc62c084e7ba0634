package unnamed;

/** Kotlin's string template for a number between two texts, under an R8 holder name. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
