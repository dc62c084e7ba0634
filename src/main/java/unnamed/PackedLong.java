package unnamed;

/** Compose's packed value classes (IntSize, DpSize …) compared by their packed long, and one boxed. */
public final class PackedLong {
    public final long value;
    /** The same value under the name the magnifier node reads. */
    public final long packedValue;

    public PackedLong(long value) {
        this.value = value;
        this.packedValue = value;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** areEqual under the name CachingSource calls. */
    public static boolean valuesEqual(long a, long b) {
        return areEqual(a, b);
    }
}
