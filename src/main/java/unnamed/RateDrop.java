/*
 * Session state carrying a rate ratio, a window in seconds and a buffer trend in seconds, with
 * value equality over all three doubles.
 */
package unnamed;

public final class RateDrop extends SessionState2 {

    public final double ratio;

    public final double windowSeconds;

    public final double bufferTrendSeconds;

    public RateDrop(double ratio, double windowSeconds, double bufferTrendSeconds) {
        this.ratio = ratio;
        this.windowSeconds = windowSeconds;
        this.bufferTrendSeconds = bufferTrendSeconds;
    }

    @Override
    public final String toString() {
        return DataClassSupport.startToString(ratio, "RateDrop(ratio=", ", windowSeconds=").append(windowSeconds).append(", bufferTrendSeconds=").append(bufferTrendSeconds).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain: the ratio's hash times 31, the window folded in
        // by hashStep, then the buffer trend's hash added.
        int result = Double.hashCode(this.ratio) * 31;
        int partial = DataClassSupport.hashStep(this.windowSeconds, result, 31);
        return Double.hashCode(this.bufferTrendSeconds) + partial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RateDrop)) {
                return false;
            }
            RateDrop rateDrop = (RateDrop) other;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which keeps equals
            // consistent with Double.hashCode.
            if (Double.compare(this.ratio, rateDrop.ratio) != 0 || Double.compare(this.windowSeconds, rateDrop.windowSeconds) != 0 || Double.compare(this.bufferTrendSeconds, rateDrop.bufferTrendSeconds) != 0) {
                return false;
            }
            return true;
        }
        return true;
    }
}
