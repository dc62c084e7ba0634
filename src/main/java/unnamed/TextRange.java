package unnamed;

/** Compose's TextRange (a packed start/end pair) under its R8 name: only the members called. */
public final class TextRange {
    private TextRange() {
    }

    /** Whether two packed ranges are the same. */
    public static boolean equals(long a, long b) {
        return a == b;
    }
}
