/*
 * Immutable pair of two seconds counts, with value equality and a toString of the form
 * Broken(spanSeconds=..., boundSeconds=...).
 */
package unnamed;

public final class BrokenTimeSpan extends TimeSpanState {

    public final double spanSeconds;
    public final double boundSeconds;

    public BrokenTimeSpan(double d, double d2) {
        this.spanSeconds = d;
        this.boundSeconds = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrokenTimeSpan)) {
            return false;
        }
        BrokenTimeSpan brokenTimeSpan = (BrokenTimeSpan) obj;
        // Double.compare, not ==, makes NaN equal to NaN and 0.0 differ from -0.0, which keeps
        // equals consistent with the Double.hashCode values that hashCode combines.
        return Double.compare(this.spanSeconds, brokenTimeSpan.spanSeconds) == 0 && Double.compare(this.boundSeconds, brokenTimeSpan.boundSeconds) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.spanSeconds);
        return (result * 31) + Double.hashCode(this.boundSeconds);
    }

    public final String toString() {
        StringBuilder r = FormatUtils.formatDouble(this.spanSeconds, "Broken(spanSeconds=", ", boundSeconds=");
        return StringHelpers.appendDouble(r, this.boundSeconds, ")");
    }

}
