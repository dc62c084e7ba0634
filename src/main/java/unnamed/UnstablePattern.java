/*
 * Holds an underrun count, with equality and hashing that depend only on that count.
 */
package unnamed;

/** The stream ran dry [underruns] times in the observed window. */
public final class UnstablePattern extends EmissionSchedule {
    public final int underruns;

    public UnstablePattern(int underruns) {
        this.underruns = underruns;
    }

    @Override
    public boolean equals(Object other) {
        // Only the count is compared, so two instances built with 3 are equal, while no other
        // EmissionSchedule subtype ever is.
        return this == other || other instanceof UnstablePattern && ((UnstablePattern) other).underruns == this.underruns;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.underruns);
    }

    @Override
    public String toString() {
        return "Unstable(underruns=" + this.underruns + ")";
    }
}
