/*
 * Value event that pairs a candidate with a double named after; equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

public final class HelpedCandidate extends ProbeEvent {
    public final Candidate2 candidate;
    public final double after;

    public HelpedCandidate(Candidate2 candidate, double after) {
        this.candidate = candidate;
        this.after = after;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HelpedCandidate) {
                HelpedCandidate o = (HelpedCandidate)other;
                // The doubles are compared with Double.compare, so two NaN values count as equal
                // and 0.0 differs from -0.0, which matches Double.hashCode below.
                if (this.candidate.equals(o.candidate) && Double.compare(this.after, o.after) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Result is the candidate hash times 31 plus the double's hash; for example, candidate
        // hash 2 and after hash 5 give 67.
        int result = this.candidate.hashCode();
        int prime = 31;
        result *= prime;
        return result + Double.hashCode(this.after);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Helped(candidate=").append(this.candidate).append(", after=");
        builder.append(this.after);
        builder.append(')');
        return builder.toString();
    }
}
