package unnamed;

/**
 * Compose's VectorizedInfiniteRepeatableSpec: the vectorized duration spec played again and again,
 * each repetition periodNanos long, started offsetNanos in; mode 0 restarts, 1 plays back and forth.
 */
public final class RepeatingSpec implements ZoneSelector {
    public final int mode;
    public VectorizedDurationSpec spec;
    public long periodNanos;
    public long offsetNanos;

    public RepeatingSpec(int mode) {
        this.mode = mode;
    }

    /** The play time within the current repetition. */
    private long repetitionPlayTimeNanos(long playTimeNanos) {
        long postOffset = playTimeNanos + offsetNanos;
        if (postOffset <= 0) {
            return 0;
        }
        long repeats = postOffset / periodNanos;
        if (mode == RepeatKind.Restart.ordinal() || repeats % 2 == 0) {
            return postOffset - repeats * periodNanos;
        }
        return (repeats + 1) * periodNanos - postOffset;
    }

    /** The velocity a repetition starts with: the initial one in the first, else the one at a repetition's end. */
    private CacheEntry4 repetitionStartVelocity(long playTimeNanos, CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        if (playTimeNanos + offsetNanos > periodNanos) {
            return createAlternate(periodNanos - offsetNanos, initialValue, targetValue, initialVelocity);
        }
        return initialVelocity;
    }

    @Override
    public long computeKey(CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public CacheEntry4 createAlternate(long playTimeNanos, CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        return spec.createAlternate(repetitionPlayTimeNanos(playTimeNanos), initialValue, targetValue,
                repetitionStartVelocity(playTimeNanos, initialValue, targetValue, initialVelocity));
    }

    @Override
    public CacheEntry4 createResult(long playTimeNanos, CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        return spec.createResult(repetitionPlayTimeNanos(playTimeNanos), initialValue, targetValue,
                repetitionStartVelocity(playTimeNanos, initialValue, targetValue, initialVelocity));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
