package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Holder for the ladder's time arithmetic on Instants: only the members the code calls. */
public final class Times {
    private Times() {
    }

    /** Seconds from earlier to later, millisecond precision; negative when later is before earlier. */
    public static double secondsBetween(Instant later, Instant earlier) {
        return Duration.between(earlier, later).toMillis() / 1000.0;
    }

    public static Instant plusSeconds(double seconds, Instant instant) {
        return instant.plusMillis(Math.round(seconds * 1000.0));
    }
}
