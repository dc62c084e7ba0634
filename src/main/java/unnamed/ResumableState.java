/*
 * Continuation frame for PlaybackThrottler.waitWhilePlaying. It keeps the owner plus saved local
 * state, and r stores the resumed result and re-enters that method with itself as the
 * continuation.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class ResumableState extends io0 {
    public final PlaybackThrottler owner;
    public Object result;
    public int label;
    public Instant deadline;
    public String name;
    public Duration timeout;

    public ResumableState(PlaybackThrottler owner, io0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override  // unnamed.io0
    public final Object r(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its other bits, so waitWhilePlaying can tell
        // this re-entry from a fresh call.
        this.label = 0x80000000 | this.label;
        return this.owner.waitWhilePlaying(null, null, this);
    }
}
