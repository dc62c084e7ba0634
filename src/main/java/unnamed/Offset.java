package unnamed;

/** A boxed Compose Offset: its packed value (x in the high 32 bits, y in the low). */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Offset.plus on packed values: the offset moved by another. */
    public static long offsetBy(long offset, long by) {
        return PackedOffset.plus(offset, by);
    }
}
