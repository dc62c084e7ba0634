/*
 * Pair of SeekPoints with value equality, hashing and a bracketed text form.
 */
package unnamed;

public final class TwoValueRange {

    public final SeekPoint start;
    public final SeekPoint end;

    public TwoValueRange(final SeekPoint start, final SeekPoint end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                // Class identity is compared rather than instanceof, so only objects of exactly
                // this class can match.
                if ((this).getClass() == other.getClass()) {
                    TwoValueRange range = (TwoValueRange) other;
                    if (!this.start.equals(range.start) || !(this.end).equals(range.end)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Like equals, this dereferences both points, so start and end must be non-null.
        return this.start.hashCode() * 31 + this.end.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[" + this.start);
        // Equal ends print once: start a and end a give [a], while a and b give [a, b].
        sb.append(this.start.equals(this.end) ? "" : ", " + this.end);
        sb.append("]");
        return sb.toString();
    }
}
