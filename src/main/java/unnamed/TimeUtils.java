package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Holder for time arithmetic: only the members the code calls. */
public final class TimeUtils {
    private TimeUtils() {}

    /** Seconds between [a] and [b], whichever is first (milliseconds precision). */
    public static double secondsBetween(Instant a, Instant b) {
        return Math.abs(Duration.between(b, a).toMillis()) / 1000.0;
    }
}
