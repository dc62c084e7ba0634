/*
 * Holds retry state: attempt counters, optional minimum and maximum delays, and the interval list
 * given at construction.
 */
package unnamed;

import java.util.List;

public final class ExponentialBackoff {
    public static final BackoffCompanion Companion = new BackoffCompanion();
    /**
     * Shared default intervals, in increasing order: 30, 60 and 120.
     */
    public static final List BACKOFF_STEPS = Objects2.listOf(new Double[]{Double.valueOf(30.0d), Double.valueOf(60.0d), Double.valueOf(120.0d)});
    public int currentAttempt;
    public int maxAttempts;
    public Double minDelay;
    public Double maxDelay;
    public final List intervals;

    public ExponentialBackoff(List list) {
        this.intervals = list;
    }
}
