package unnamed;

import java.time.Duration;

/** How long stored stream sessions are kept. */
public final class SessionRetention {
    public static final Duration MAX_AGE = Duration.ofDays(30);
}
