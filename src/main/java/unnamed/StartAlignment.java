/*
 * Immutable result record made of an outcome, an optional parameter-set boundary and frame kind,
 * byte, packet and access-unit counts, and two double values. Its equals, hashCode and toString
 * all walk the fields in the constructor's argument order.
 */
package unnamed;

public final class StartAlignment {
    public final FrameType kind;
    public final AccessUnitBoundary parameterSets;
    public final Outcome4 outcome;
    public final double preAnchorSeconds;
    public final double seconds;
    public final int insertedParameterSetBytes;
    public final int skippedAccessUnits;
    public final int discardedPackets;
    public final long discardedBytes;
    public final long flushedBytes;

    /**
     * Argument order differs from the field declaration order: outcome, parameterSets,
     * insertedParameterSetBytes, discardedBytes, discardedPackets, skippedAccessUnits, seconds,
     * kind, preAnchorSeconds, flushedBytes. Swapping two same-typed ints or doubles still
     * compiles.
     */
    public StartAlignment(Outcome4 outcome4, AccessUnitBoundary accessUnitBoundary, int i, long j, int i2, int i3, double d, FrameType frameType, double d2, long j2) {
        this.outcome = outcome4;
        this.parameterSets = accessUnitBoundary;
        this.insertedParameterSetBytes = i;
        this.discardedBytes = j;
        this.discardedPackets = i2;
        this.skippedAccessUnits = i3;
        this.seconds = d;
        this.kind = frameType;
        this.preAnchorSeconds = d2;
        this.flushedBytes = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartAlignment)) {
            return false;
        }
        StartAlignment startAlignment = (StartAlignment) obj;
        // Object fields compare by identity and counts by value. The doubles use Double.compare,
        // so NaN equals NaN while 0.0 and -0.0 differ.
        return this.outcome == startAlignment.outcome && this.parameterSets == startAlignment.parameterSets && this.insertedParameterSetBytes == startAlignment.insertedParameterSetBytes && this.discardedBytes == startAlignment.discardedBytes && this.discardedPackets == startAlignment.discardedPackets && this.skippedAccessUnits == startAlignment.skippedAccessUnits && Double.compare(this.seconds, startAlignment.seconds) == 0 && this.kind == startAlignment.kind && Double.compare(this.preAnchorSeconds, startAlignment.preAnchorSeconds) == 0 && this.flushedBytes == startAlignment.flushedBytes;
    }

    public final int hashCode() {
        // outcome must be non-null here, while parameterSets and kind hash to 0 when null. The
        // remaining fields are folded in through helper calls, each given 31, and flushedBytes is
        // added last through Long.hashCode.
        int outcomeHash = this.outcome.hashCode() * 31;
        AccessUnitBoundary accessUnitBoundary = this.parameterSets;
        int partial = FormatUtils.a(this.seconds, StringHelpers.combineHash(this.skippedAccessUnits, StringHelpers.combineHash(this.discardedPackets, FormatUtils.d(StringHelpers.combineHash(this.insertedParameterSetBytes, (outcomeHash + (accessUnitBoundary == null ? 0 : accessUnitBoundary.hashCode())) * 31, 31), 31, this.discardedBytes), 31), 31), 31);
        FrameType frameType = this.kind;
        return Long.hashCode(this.flushedBytes) + FormatUtils.a(this.preAnchorSeconds, (partial + (frameType != null ? frameType.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StartAlignment(outcome=");
        sb.append(this.outcome);
        sb.append(", parameterSets=");
        sb.append(this.parameterSets);
        sb.append(", insertedParameterSetBytes=");
        sb.append(this.insertedParameterSetBytes);
        sb.append(", discardedBytes=");
        sb.append(this.discardedBytes);
        // Modular.s and FormatUtils.x append the label and value pairs for discardedPackets,
        // skippedAccessUnits and seconds, ending with the kind label.
        Modular.s(this.discardedPackets, this.skippedAccessUnits, ", discardedPackets=", ", skippedAccessUnits=", sb);
        FormatUtils.x(sb, ", seconds=", this.seconds, ", kind=");
        sb.append(this.kind);
        sb.append(", preAnchorSeconds=");
        sb.append(this.preAnchorSeconds);
        sb.append(", flushedBytes=");
        sb.append(this.flushedBytes);
        sb.append(')');
        return sb.toString();
    }
}
