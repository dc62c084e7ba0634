package unnamed;

/**
 * A counter reading SampleTracker's snapshot source gives (the decompiled code named it Snapshot, which is
 * Compose's here): how many, their total time and an optional second time, in nanoseconds.
 */
public final class StatsSnapshot {
    public final long count;
    public final long totalNanos;
    public final Long auxNanos;

    public StatsSnapshot(long count, long totalNanos, Long auxNanos) {
        this.count = count;
        this.totalNanos = totalNanos;
        this.auxNanos = auxNanos;
    }
}
