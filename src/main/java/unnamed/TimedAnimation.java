package unnamed;

/**
 * Compose's Animation under an R8 name (SurfacePlacementWatch's decay role): isLive = isInfinite,
 * computeValue = getValueFromNanos, getStartTime = durationNanos, getHost = typeConverter,
 * getResult = targetValue, vectorAt = getVelocityVectorFromNanos.
 */
public interface TimedAnimation {
    boolean isLive();

    Object computeValue(long playTime);

    long getStartTime();

    TransitionSpec getHost();

    Object getResult();

    CacheEntry4 vectorAt(long playTime);

    /** isFinishedFromNanos: finished once the play time reaches the duration. */
    default boolean isFinishedAt(long playTime) {
        return playTime >= getStartTime();
    }
}
