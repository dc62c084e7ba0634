/*
 * Holds an immutable record of pid, cut, seconds after the cut and attempt, with equality, hashing
 * and text form over all four fields.
 */
package unnamed;

public final class SpliceTrackResumed extends BaseResult {
    public final int pid;
    public final UnitCut cut;
    public final double secondsAfterCut;
    public final int attempt;

    public SpliceTrackResumed(int pid, UnitCut cut, double secondsAfterCut, int attempt) {
        this.pid = pid;
        this.cut = cut;
        this.secondsAfterCut = secondsAfterCut;
        this.attempt = attempt;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SpliceTrackResumed) {
                SpliceTrackResumed other = (SpliceTrackResumed) object;
                // secondsAfterCut is compared with Double.compare, so NaN equals NaN while 0.0 and
                // -0.0 count as different. A null cut would throw here.
                if (this.pid == other.pid && this.cut.equals(other.cut) &&
                        Double.compare(this.secondsAfterCut, other.secondsAfterCut) == 0 &&
                        this.attempt == other.attempt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from pid times 31 plus the cut's hash, multiplies that by 31, combines it with
        // secondsAfterCut through FormatUtils.hashMix with 31, and adds the attempt's hash last.
        return Integer.hashCode(this.attempt) + FormatUtils.hashMix(this.secondsAfterCut, (this.cut.hashCode() + (Integer.hashCode(this.pid) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SpliceTrackResumed(pid=" + this.pid + ", cut=" + this.cut + ", secondsAfterCut="
                + this.secondsAfterCut + ", attempt=" + this.attempt + ")";
    }
}
