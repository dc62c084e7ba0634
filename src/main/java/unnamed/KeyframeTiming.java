package unnamed;

/** Compose's KeyframesSpec as InfiniteRepeatableSpec checks it: its config's duration. */
public abstract class KeyframeTiming implements DurationSpec {
    public final KeyframeConfig config;

    protected KeyframeTiming(KeyframeConfig config) {
        this.config = config;
    }
}
