/*
 * Holds timing and flag state for the current sample and, on flush, hands that sample's metadata
 * to the sink. Of its fields, only startTime, baseTime, pendingTime and lastFlag are read here.
 */
package unnamed;

public final class FrameTimestampTracker2 {
    public boolean discontinuity;
    public boolean dropped;
    public boolean eos;
    public long pendingTime;
    public final ld6 sink;
    public boolean hasPending;
    public long baseTime;
    public long startTime;
    public boolean resetPending;
    public boolean lastFlag;
    public int lastSize;
    public boolean keyFrame;
    public long lastFlagTime;

    public FrameTimestampTracker2(ld6 sink) {
        this.sink = sink;
    }

    /**
     * Writes nothing when no start time is set or when pendingTime equals baseTime, an empty span.
     */
    public final void flush(int i) {
        // -9223372036854775807L marks an unset time
        if (this.startTime != -9223372036854775807L && this.pendingTime != this.baseTime) {
            // Span is pendingTime minus baseTime cast to int, e.g. 1200 and 1000 give 200;
            // lastFlag maps to 1 or 0 and i passes through unchanged.
            this.sink.a(this.startTime, this.lastFlag ? 1 : 0, (int) (this.pendingTime - this.baseTime), i, null);
        }
    }
}
