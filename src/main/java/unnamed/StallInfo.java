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
}
