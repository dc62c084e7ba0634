package unnamed;

/** Compose's packed value classes (IntSize, DpSize …) compared by their packed long. */
public final class PackedLong {
    private PackedLong() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
