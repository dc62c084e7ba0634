package unnamed;

/** Compose's SnapSpec as InfiniteRepeatableSpec checks it: its delay. */
public abstract class SnapTiming implements DurationSpec {
    public final int delayMillis;

    protected SnapTiming(int delayMillis) {
        this.delayMillis = delayMillis;
    }
}
