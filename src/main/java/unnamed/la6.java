package unnamed;

/** media3's TimestampAdjuster (R8 name). */
public abstract class la6 {
    /** adjustTsTimestamp(pts90Khz). */
    public abstract long b(long timestamp);
}
