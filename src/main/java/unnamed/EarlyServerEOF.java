/*
 * Holds one timebase finding: the connection time in seconds, a byte count and a restart delta in
 * seconds. Equality, hashing and text all cover these three fields.
 */
package unnamed;

public final class EarlyServerEOF extends TimebaseFinding {
    public final double connectionSeconds;
    public final long bytes;
    public final double restartDeltaSeconds;

    /**
     * The parameter order differs from the field order: bytes comes last here but sits between the
     * two doubles in equals, hashCode and toString, so callers must not pass it in field order.
     */
    public EarlyServerEOF(double connectionSeconds, double restartDeltaSeconds, long bytes) {
        this.connectionSeconds = connectionSeconds;
        this.bytes = bytes;
        this.restartDeltaSeconds = restartDeltaSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarlyServerEOF)) {
            return false;
        }
        EarlyServerEOF earlyServerEOF = (EarlyServerEOF) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.connectionSeconds, earlyServerEOF.connectionSeconds) != 0 || this.bytes != earlyServerEOF.bytes) {
            return false;
        }
        return Double.compare(this.restartDeltaSeconds, earlyServerEOF.restartDeltaSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = FormatUtils.hashWith(Double.hashCode(this.connectionSeconds) * 31, 31, this.bytes);
        return Double.hashCode(this.restartDeltaSeconds) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder r = FormatUtils.builderWith(this.connectionSeconds, "EarlyServerEOF(connectionSeconds=", ", bytes=");
        r.append(this.bytes);
        r.append(", restartDeltaSeconds=");
        r.append(this.restartDeltaSeconds);
        r.append(")");
        return r.toString();
    }
}
