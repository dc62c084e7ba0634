/*
 * An immutable finding that records a timebase jump as a delta in seconds, a connection time in
 * seconds, a byte count and a jump count, with equals, hashCode and toString covering all four.
 */
package unnamed;

public final class TimebaseJump extends TimebaseFinding {
    public final double connectionSeconds;
    public final double deltaSeconds;
    public final long bytes;
    public final int jumps;

    /**
     * The constructor takes deltaSeconds first and connectionSeconds second, the reverse of the
     * field order, so callers must pass the delta first.
     */
    public TimebaseJump(double deltaSeconds, double connectionSeconds, long bytes, int jumps) {
        this.deltaSeconds = deltaSeconds;
        this.connectionSeconds = connectionSeconds;
        this.bytes = bytes;
        this.jumps = jumps;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimebaseJump)) {
            return false;
        }
        TimebaseJump timebaseJump = (TimebaseJump) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which == does
        // not; this keeps equals consistent with the Double-based hash.
        if (Double.compare(this.deltaSeconds, timebaseJump.deltaSeconds) != 0) {
            return false;
        }
        if (Double.compare(this.connectionSeconds, timebaseJump.connectionSeconds) != 0) {
            return false;
        }
        if (this.bytes != timebaseJump.bytes) {
            return false;
        }
        if (this.jumps != timebaseJump.jumps) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds deltaSeconds, connectionSeconds and bytes in that order through FormatUtils with
        // multiplier 31, then adds the hash of jumps.
        return Integer.hashCode(this.jumps) + FormatUtils.hashLong(FormatUtils.hashDouble(this.connectionSeconds, Double.hashCode(this.deltaSeconds) * 31, 31), 31, this.bytes);
    }

    public String toString() {
        // The printed name is TimebaseJumpWithinConnection rather than the class name.
        StringBuilder r = FormatUtils.startWithDouble(this.deltaSeconds, "TimebaseJumpWithinConnection(deltaSeconds=", ", connectionSeconds=");
        r.append(this.connectionSeconds);
        r.append(", bytes=");
        r.append(this.bytes);
        r.append(", jumps=");
        return FormatUtils.finishWithInt(r, this.jumps, ")");
    }
}
