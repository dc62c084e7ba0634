package unnamed;

import androidx.compose.runtime.MutableState;

/** JobController's two flags as snapshot states, both starting at the given value: running and pending. */
public final class ActivityFlags {
    public final MutableState running;
    public final MutableState pending;
    /** Set while UpdateCoroutine's variant 1 waits (JobController.continuation). */
    public final MutableState awaiting;

    public ActivityFlags(Boolean initial) {
        this.running = ByteUtils.a0(initial);
        this.pending = ByteUtils.a0(initial);
        this.awaiting = ByteUtils.a0(initial);
    }
}
