/*
 * Value object wrapping a span length in seconds, with equality and hashing based only on that
 * double.
 */
package unnamed;

public final class HealedSpan extends Assertions
{
    public final double spanSeconds;
    
    public HealedSpan(final double spanSeconds) {
        super();
        this.spanSeconds = spanSeconds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealedSpan)) {
            return false;
        }
        final HealedSpan healedSpan = (HealedSpan)o;
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(spanSeconds, healedSpan.spanSeconds) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Double.hashCode(spanSeconds);
    }
    
    @Override
    public final String toString() {
        return FormatUtils.wrapDouble(spanSeconds, "Healed(spanSeconds=", ")");
    }
}
