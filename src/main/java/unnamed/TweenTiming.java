package unnamed;

/** Compose's TweenSpec as InfiniteRepeatableSpec checks it: its duration and delay. */
public abstract class TweenTiming implements DurationSpec {
    public final int durationMillis;
    public final int delayMillis;

    protected TweenTiming(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
