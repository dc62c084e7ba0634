/*
 * Result of five fields, four of them in seconds plus a pause count, with field-by-field equality,
 * hashing and a StallTolerated(...) string.
 */
package unnamed;

public final class StallTolerated extends BaseResult {
    public final double bufferSeconds;
    public final double deadlineSeconds;
    public final Double expectedPauseSeconds;
    public final int pauses;
    public final double stalledForSeconds;

    public StallTolerated(double stalledForSeconds, double bufferSeconds, Double expectedPauseSeconds, double deadlineSeconds, int pauses) {
        this.stalledForSeconds = stalledForSeconds;
        this.bufferSeconds = bufferSeconds;
        this.expectedPauseSeconds = expectedPauseSeconds;
        this.deadlineSeconds = deadlineSeconds;
        this.pauses = pauses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StallTolerated)) {
            return false;
        }
        StallTolerated stallTolerated = (StallTolerated) obj;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // expectedPauseSeconds may be null and goes through og2.k instead.
        return Double.compare(this.stalledForSeconds, stallTolerated.stalledForSeconds) == 0 && Double.compare(this.bufferSeconds, stallTolerated.bufferSeconds) == 0 && og2.k(this.expectedPauseSeconds, stallTolerated.expectedPauseSeconds) && Double.compare(this.deadlineSeconds, stallTolerated.deadlineSeconds) == 0 && this.pauses == stallTolerated.pauses;
    }

    @Override
    public final int hashCode() {
        // Builds in field order (stalledForSeconds, bufferSeconds, expectedPauseSeconds as 0 when
        // null, deadlineSeconds), multiplying by 31 between steps and adding pauses last.
        int hash = lc4.a(this.bufferSeconds, Double.hashCode(this.stalledForSeconds) * 31, 31);
        Double expected = this.expectedPauseSeconds;
        return Integer.hashCode(this.pauses) + lc4.a(this.deadlineSeconds, (hash + (expected == null ? 0 : expected.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Fields print in constructor-argument order, and a null expected pause prints as null.
        StringBuilder builder = lc4.r(this.stalledForSeconds, "StallTolerated(stalledForSeconds=", ", bufferSeconds=");
        builder.append(this.bufferSeconds);
        builder.append(", expectedPauseSeconds=");
        builder.append(this.expectedPauseSeconds);
        lc4.x(builder, ", deadlineSeconds=", this.deadlineSeconds, ", pauses=");
        return lc4.p(builder, this.pauses, ")");
    }
}
