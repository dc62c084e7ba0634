package unnamed;

/** Compose's TextRange (a packed start/end pair) under its R8 name: only the members called. */
public final class TextRange {
    private TextRange() {
    }

    /** Whether two packed ranges are the same. */
    public static boolean equals(long a, long b) {
        return a == b;
    }

    /** A boxed range's packed value; sameAs compares a packed one with it. */
    public long packedValue;

    public static boolean sameAs(long packed, TextRange range) {
        return range != null && range.packedValue == packed;
    }

    /** Whether start equals end (a collapsed range). */
    public static boolean isCursor(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
