package unnamed;

/**
 * A kotlin.time.Duration as Java code holds it: its raw value (the value shifted left by one, the
 * lowest bit 0 for nanoseconds, 1 for milliseconds), and the conversions the code calls.
 */
public final class DurationValue {
    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }

    public static DurationValue ofMillis(long millis) {
        return new DurationValue(millis << 1 | 1L);
    }

    public static long inWholeMilliseconds(long rawValue) {
        return (rawValue & 1L) == 0L ? (rawValue >> 1) / 1_000_000L : rawValue >> 1;
    }
}
