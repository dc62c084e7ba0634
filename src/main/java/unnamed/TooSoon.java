/*
 * A RateCheckResult carrying a number of seconds, with value equality and hashing on that number
 * alone.
 */
package unnamed;

public final class TooSoon extends RateCheckResult {

    public final double sinceLastSeconds;

    public TooSoon(double sinceLastSeconds) {
        this.sinceLastSeconds = sinceLastSeconds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof TooSoon))
            return false;
        TooSoon other = (TooSoon) object;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode.
        return Double.compare(sinceLastSeconds, other.sinceLastSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.sinceLastSeconds);
    }

    @Override
    public final String toString() {
        return FormatUtils.enclose(this.sinceLastSeconds, "TooSoon(sinceLastSeconds=", ")");
    }

}
