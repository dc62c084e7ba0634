package unnamed;

/** R8 holder: equality of two packed text ranges (TextRange equality: the packed values). */
public class SelectionRange {
    SelectionRange() {
    }

    /** A boxed packed range (TextRange), as PageLoadTask records the last selection. */
    public long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    /** TextRange.collapsed: start (upper 32 bits) equals end (lower 32 bits). */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
