package unnamed;

import java.time.Instant;

/** The action the recovery controller wants carried out, with the finding and stage behind it. */
public final class PendingDecision {
    public final StreamHealthEvent stream;
    public final int stage;
    public final String action;
    public final Instant time;

    public PendingDecision(StreamHealthEvent stream, int stage, String action, Instant time) {
        this.stream = stream;
        this.stage = stage;
        this.action = action;
        this.time = time;
    }
}
