/*
 * Immutable value holding two doubles, with equality, hashing and text all built from both fields.
 */
package unnamed;

public final class BudgetBlocked extends NumericHelpers {
    public final double sinceRecovery;

    public final double nextIn;

    public BudgetBlocked(
        double sinceRecovery,
        double nextIn
    ) {
        this.sinceRecovery = sinceRecovery;
        this.nextIn = nextIn;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BudgetBlocked)) return false;
        final BudgetBlocked other = (BudgetBlocked) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Double.compare(sinceRecovery, other.sinceRecovery) != 0) return false;
        if (Double.compare(nextIn, other.nextIn) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 31, so swapping the two values usually
        // changes the hash.
        int result = Double.hashCode(sinceRecovery);
        result = 31 * result + Double.hashCode(nextIn);
        return result;
    }

    @Override
    public final String toString() {
        return "BudgetBlocked(sinceRecovery=" + sinceRecovery
            + ", nextIn=" + nextIn
            + ")";
    }
}
