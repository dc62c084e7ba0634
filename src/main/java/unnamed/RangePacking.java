package unnamed;

/** Compose's TextRange(start, end) (R8 name): start in the high 32 bits, end in the low. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
