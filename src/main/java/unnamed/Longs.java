package unnamed;

/** Holder: equality of two packed values (a value class's equals-impl0). */
public final class Longs {
    private Longs() {}

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
