/*
 * Value record of a candidate that did not help: the candidate, a double and an optional FloatMath
 * cause, with field-wise equality, hashing and printing.
 */
package unnamed;

public final class NoHelp extends ProbeEvent {
    public final Candidate2 candidate;
    public final double after;
    public final FloatMath cause;

    public NoHelp(Candidate2 candidate, double after, FloatMath cause) {
        this.candidate = candidate;
        this.after     = after;
        this.cause     = cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoHelp)) return false;
        NoHelp o = (NoHelp) other;
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0; candidate is
        // dereferenced directly and must be non-null, while cause goes through Objects2.equal.
        return candidate.equals(o.candidate) && Double.compare(after, o.after) == 0 && Objects2.equal(cause, o.cause);
    }

    @Override
    public int hashCode() {
        int result = candidate.hashCode() * 31;
        int mixed = HashCodes.addDouble(after, result, 31);
        // A null cause contributes 0 to the hash.
        return mixed + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NoHelp(candidate=" + candidate + ", after=" + after + ", cause=" + cause + ")";
    }
}
