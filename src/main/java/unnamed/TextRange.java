package unnamed;

/**
 * Compose's TextRange (a packed start/end pair) under its R8 name: only the members called. A boxed
 * one is the SelectionRange the text field records as its last selection.
 */
public final class TextRange extends SelectionRange {
    /** TextRange.Zero's start, which the text field's delete commands read before measuring. */
    public static final int zero = 0;

    private TextRange() {
    }

    public TextRange(long packed) {
        super(packed);
        this.packedValue = packed;
    }

    /** The same comparison under the name the cursor drag uses. */
    public static boolean isSame(long a, long b) {
        return equals(a, b);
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
