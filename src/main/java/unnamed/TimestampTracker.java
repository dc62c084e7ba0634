package unnamed;

/**
 * The first and last value of a 33-bit MPEG timestamp (PTS/DTS, or a PCR base times [scale] plus its
 * extension), unwrapped: a value that falls back by more than half the range counts as a wrap.
 */
public final class TimestampTracker {
    private static final long RANGE = 1L << 33;
    public final long scale;
    public Long first;
    public Long last;
    private long wraps;
    private Long lastBase;

    public TimestampTracker(long scale) {
        this.scale = scale;
    }

    public void add(long base, long extension) {
        Long previous = lastBase;
        if (previous != null && previous - base > RANGE / 2) {
            wraps++;
        }
        lastBase = base;
        long value = (base + wraps * RANGE) * scale + extension;
        if (first == null) {
            first = value;
        }
        last = value;
    }
}
