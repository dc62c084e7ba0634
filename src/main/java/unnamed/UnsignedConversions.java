package unnamed;

/** kotlin's ULong.toDouble: an unsigned 64-bit value as a double. */
public final class UnsignedConversions {
    private UnsignedConversions() {
    }

    public static double toDouble(long value) {
        return (double) (value >>> 11) * 2048.0 + (double) (value & 2047L);
    }
}
