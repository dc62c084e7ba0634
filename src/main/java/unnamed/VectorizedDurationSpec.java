package unnamed;

/** Compose's VectorizedDurationBasedAnimationSpec: a finite vectorized spec with a delay and a duration; it lasts both. */
public interface VectorizedDurationSpec extends ToggleDefault {
    int getDurationMillis();

    int getDelayMillis();

    @Override
    default long computeKey(CacheEntry4 initialValue, CacheEntry4 targetValue, CacheEntry4 initialVelocity) {
        return (getDelayMillis() + getDurationMillis()) * 1000000L;
    }
}
