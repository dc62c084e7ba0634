/*
 * Immutable load state that records how many seconds were waited, with value equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class LoadStalled implements LoadState {
    public final double waitedSeconds;


    public LoadStalled(double waitedSeconds) {
        this.waitedSeconds = waitedSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStalled)) {
            return false;
        }
        LoadStalled other = (LoadStalled) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode, so equal objects hash alike.
        return Double.compare(this.waitedSeconds, other.waitedSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.waitedSeconds);
    }

    @Override
    public final String toString() {
        return FormatUtils.formatWithAffixes(this.waitedSeconds, "LoadStalled(waitedSeconds=", ")");
    }
}
