/*
 * Immutable reload verdict with three timings, of which only the since-frame value may be null.
 * Equality, hash and text form each cover all three fields.
 */
package unnamed;

/**
 * Reload state with the frozen, since-frame and since-break timings.
 */
public final class ReloadState extends RecoveryAction implements TimelineVerdict {

    public final double frozenFor;
    public final Double sinceFrame;
    public final double sinceBreak;

    public ReloadState(final double frozenFor, final Double sinceFrame, final double sinceBreak) {
        super(0);
        this.frozenFor = frozenFor;
        this.sinceFrame = sinceFrame;
        this.sinceBreak = sinceBreak;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ReloadState z))
            return false;
        // The doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // nullable boxed value goes through Objects2.areEqual.
        return Double.compare(this.frozenFor, z.frozenFor) == 0
            && Objects2.areEqual(this.sinceFrame, z.sinceFrame)
            && Double.compare(this.sinceBreak, z.sinceBreak) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.frozenFor);
        // A null since-frame adds 0. The fields are folded in declaration order with the
        // multiplier 31, which keeps the hash in line with equals.
        result = 31 * result + (this.sinceFrame == null ? 0 : this.sinceFrame.hashCode());
        result = 31 * result + Double.hashCode(this.sinceBreak);
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled Reload rather than with the class name, and a null since-frame
        // prints as null.
        return "Reload(" +
            "frozenFor=" + frozenFor + ", " +
            "sinceFrame=" + sinceFrame + ", " +
            "sinceBreak=" + sinceBreak +
            ")";
    }

}
