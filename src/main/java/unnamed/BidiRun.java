/*
 * Immutable value holding a start, an end and an isRtl flag, with equals, hashCode and toString
 * all built from exactly these three fields.
 */
package unnamed;

public final class BidiRun
{
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BidiRun)) {
            return false;
        } else {
            BidiRun run = (BidiRun) other;
            // Fields are compared in the order start, end, isRtl, and hashCode mixes the same
            // three, so any field added here must also go into hashCode to keep equal runs hashing
            // equally.
            if (start != run.start) {
                return false;
            } else if (end != run.end) {
                return false;
            } else {
                return this.isRtl == run.isRtl;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31 before end and then isRtl are folded in, so swapping
        // start and end usually changes the result.
        int result = Integer.hashCode(start) * 31;
        result = StringHelpers.hashStep(end, result, 31);
        return Boolean.hashCode(isRtl) + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.builderWithInts(start, end, "BidiRun(start=", ", end=", ", isRtl=").append(isRtl).append(")").toString();
    }
}
