package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * One decision of the recovery controller as it is journaled: the finding (stream), its stage
 * (track, written as "S<track>"), the chosen action (token), the actions turned down and why.
 */
public final class Outcome {
    public final StreamHealthEvent stream;
    public final int track;
    public final String token;
    public final List<String> rejected;
    public final String reason;
    public final Instant time;

    public Outcome(StreamHealthEvent stream, int track, String token, List<String> rejected, String reason, Instant time) {
        this.stream = stream;
        this.track = track;
        this.token = token;
        this.rejected = rejected;
        this.reason = reason;
        this.time = time;
    }
}
