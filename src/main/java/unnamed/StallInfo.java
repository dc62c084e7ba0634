package unnamed;

/** A span of time held as nanoseconds ([value]), and what the code converts it to. */
public final class StallInfo {
    public final long value;

    public StallInfo(long value) {
        this.value = value;
    }

    public static double toSeconds(long nanos) {
        return nanos / 1e9;
    }

    public static long toMillis(long nanos) {
        return nanos / 1_000_000L;
    }

    /** The whole units of [unit] in [nanos]. */
    public static long inUnit(long nanos, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationUnitKt.toTimeUnit(unit).convert(nanos, java.util.concurrent.TimeUnit.NANOSECONDS);
    }
}
