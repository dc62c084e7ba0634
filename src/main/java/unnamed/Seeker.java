package unnamed;

/** media3 SeekMap: whether seeking is possible, the points around a time, and the duration. */
public interface Seeker {
    boolean isSeekable();

    TwoValueRange getSeekPoints(long timeUs);

    long getDurationUs();
}
