/*
 * Value object wrapping a single rate, compared and hashed by that rate alone.
 */
package unnamed;

public final class RateResult extends BigEndianPack {
    public final double rate;

    public RateResult(double rate) {
        this.rate = rate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RateResult)) {
            return false;
        } else {
            RateResult rateResult = (RateResult)other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
            // matching Double.hashCode so equal results hash alike.
            return Double.compare(this.rate, rateResult.rate) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.rate);
    }

    @Override
    public final String toString() {
        return StringHelper.enclose(this.rate, "Ok(rate=", ")");
    }
}
