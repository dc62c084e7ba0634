package unnamed;

/** A window size: px (width in the high 32 bits) and the same in dp, packed as Compose sizes. */
public final class MetricsSnapshot {
    public final long sizePx;
    public final long sizeDp;

    public MetricsSnapshot(long sizePx, long sizeDp) {
        this.sizePx = sizePx;
        this.sizeDp = sizeDp;
    }
}
