/*
 * Describes a stream that cannot seek. It reports a fixed duration and answers every seek time
 * with the start.
 */
package unnamed;

/** media3 SeekMap.Unseekable: a duration, and every seek goes to the start. */
public final class UnseekableSeekMap implements Seeker {
    public final long durationUs;

    public UnseekableSeekMap() {
        // The no-argument form passes Long.MIN_VALUE + 1 as the duration.
        this(-9223372036854775807L);
    }

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final TwoValueRange getSeekPoints(long timeUs) {
        // Both ends of the range are the same point at time 0 and position 0, whatever timeUs is.
        SeekPoint start = new SeekPoint(0L, 0L);
        return new TwoValueRange(start, start);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
