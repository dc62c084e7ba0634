package unnamed;

/** R8 holder: equality of two packed text ranges (TextRange equality: the packed values). */
public final class SelectionRange {
    private SelectionRange() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
