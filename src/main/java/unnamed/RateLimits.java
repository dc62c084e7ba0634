/*
 * Fixed limits of a 500 ms minimum interval, a budget of 120 and a 600000 ms window, appearing
 * only in toString and hashCode; every instance equals every other.
 */
package unnamed;

public final class RateLimits {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RateLimits;
    }

    @Override
    public final int hashCode() {
        long j = 500;
        return StringHelpers.combineHash(120, Long.hashCode(j) * 31, 31) + Long.hashCode(600000);
    }

    @Override
    public final String toString() {
        return "Limits(minIntervalMillis=500, budget=120, windowMillis=600000)";
    }
}
