package unnamed;

/** Holder: equality of two packed values (a value class's equals-impl0). */
public final class LongValues {
    private LongValues() {}

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
