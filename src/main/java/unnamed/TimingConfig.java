/*
 * Holds start and end time policies and start, end and last instants as mutable fields, together
 * with two shared durations: SHORT_DELAY of 2 seconds and LONG_DELAY of 90 seconds.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class TimingConfig {

    public static final TimingConfigCompanion Companion = new TimingConfigCompanion();

    public static final Duration SHORT_DELAY;

    public static final Duration LONG_DELAY;

    public TimePolicy startPolicy;

    public TimePolicy endPolicy;

    public Instant startTime;

    public Instant endTime;

    public Instant lastTime;

    static {
        Duration of1 = Duration.ofSeconds(2);
        SHORT_DELAY = of1;
        Duration of2 = Duration.ofSeconds(90);
        LONG_DELAY = of2;
    }
}
