/*
 * Immutable catch-up event that holds one lag figure in seconds and builds its equality, hash and
 * text form from that figure alone.
 */
package unnamed;

/**
 * Event raised when the catch-up lag limit is reached.
 */
public final class CatchupLimitReached extends CatchupEvent {
    /** Lag in seconds. */
    public final double lagSeconds;
    public CatchupLimitReached(final double lagSeconds) {
        this.lagSeconds = lagSeconds;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CatchupLimitReached z))
            return false;
        // Double.compare makes two NaN lags equal and keeps 0.0 and -0.0 apart, which agrees with
        // Double.hashCode, so equal events hash alike.
        return Double.compare(this.lagSeconds, z.lagSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.lagSeconds);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.lagSeconds, "CatchupLimitReached(lagSeconds=", ")");
    }
}
