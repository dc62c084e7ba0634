/*
 * Immutable settings record with fourteen tuning values, plus a shared DEFAULT instance and a
 * SmoothingSettingsFactory as Companion. The constructor stores the values as given. equals,
 * hashCode and toString each walk all fields in declaration order. Adding or reordering a field
 * means updating the constructor, DEFAULT and all three methods together.
 */
package unnamed;

public final class SmoothingSettings {
    /**
     * Eleven of the fourteen fields are doubles, so arguments passed in the wrong order still
     * compile; only the positions in the constructor call give each value its meaning.
     */
    public final double smoothingWindow;
    public final double minimumSpan;
    public final double lookback;
    public final double pauseThreshold;
    public final double jumpThreshold;
    public final double throttleRatio;
    public final double throttleHysteresis;
    public final double findingDuration;
    public final double byteDeviationThreshold;

    public final int trendSamples;
    public final double pcrStallSeconds;
    public final long pcrStallBytes;

    public final boolean carryAcrossConnections;
    public final double carryBurstMaxSeconds;

    public static final SmoothingSettingsFactory Companion = new SmoothingSettingsFactory();

    /**
     * Positional values in constructor order: smoothingWindow 30.0, minimumSpan 10.0, lookback
     * 30.0, pauseThreshold 0.5, jumpThreshold 1.0, throttleRatio 0.97, throttleHysteresis 0.01,
     * findingDuration 30.0, byteDeviationThreshold 0.2, trendSamples 10, pcrStallSeconds 2.0,
     * pcrStallBytes 1000000, carryAcrossConnections false, carryBurstMaxSeconds 30.0.
     */
    public static final SmoothingSettings DEFAULT = new SmoothingSettings(30.0, 10.0, 30.0, 0.5, 1.0, 0.97, 0.01, 30.0, 0.2, 10, 2.0, 1000000L, false, 30.0);

    /**
     * No range or NaN check is made; negative, zero and NaN values are stored as given.
     */
    public SmoothingSettings(double smoothingWindow, double minimumSpan, double lookback, double pauseThreshold, double jumpThreshold, double throttleRatio, double throttleHysteresis, double findingDuration, double byteDeviationThreshold, int trendSamples, double pcrStallSeconds, long pcrStallBytes, boolean carryAcrossConnections, double carryBurstMaxSeconds) {

        this.smoothingWindow = smoothingWindow;
        this.minimumSpan = minimumSpan;
        this.lookback = lookback;
        this.pauseThreshold = pauseThreshold;
        this.jumpThreshold = jumpThreshold;
        this.throttleRatio = throttleRatio;
        this.throttleHysteresis = throttleHysteresis;
        this.findingDuration = findingDuration;
        this.byteDeviationThreshold = byteDeviationThreshold;
        this.trendSamples = trendSamples;
        this.pcrStallSeconds = pcrStallSeconds;
        this.pcrStallBytes = pcrStallBytes;
        this.carryAcrossConnections = carryAcrossConnections;
        this.carryBurstMaxSeconds = carryBurstMaxSeconds;
    }

    /**
     * Doubles are compared with Double.compare rather than ==, so NaN equals NaN while 0.0 and
     * -0.0 differ. This matches Double.hashCode, which also works on the bit pattern, so equal
     * settings always hash alike.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SmoothingSettings) {
                SmoothingSettings that = (SmoothingSettings)other;
                // Checks run in declaration order and stop at the first difference, e.g.
                // smoothingWindow 30.0 against 20.0 returns false without looking at the other
                // fields.
                if (Double.compare(this.smoothingWindow, that.smoothingWindow) != 0) {
                    return false;
                } else if (Double.compare(this.minimumSpan, that.minimumSpan) != 0) {
                    return false;
                } else if (Double.compare(this.lookback, that.lookback) != 0) {
                    return false;
                } else if (Double.compare(this.pauseThreshold, that.pauseThreshold) != 0) {
                    return false;
                } else if (Double.compare(this.jumpThreshold, that.jumpThreshold) != 0) {
                    return false;
                } else if (Double.compare(this.throttleRatio, that.throttleRatio) != 0) {
                    return false;
                } else if (Double.compare(this.throttleHysteresis, that.throttleHysteresis) != 0) {
                    return false;
                } else if (Double.compare(this.findingDuration, that.findingDuration) != 0) {
                    return false;
                } else if (Double.compare(this.byteDeviationThreshold, that.byteDeviationThreshold) != 0) {
                    return false;
                } else if (this.trendSamples != that.trendSamples) {
                    return false;
                } else if (Double.compare(this.pcrStallSeconds, that.pcrStallSeconds) != 0) {
                    return false;
                } else if (this.pcrStallBytes != that.pcrStallBytes) {
                    return false;
                } else if (this.carryAcrossConnections != that.carryAcrossConnections) {
                    return false;
                } else {
                    return Double.compare(this.carryBurstMaxSeconds, that.carryBurstMaxSeconds) == 0;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Starts from the first field's hash times 31 and folds each later field in through the
     * type-matched helper with multiplier 31. The last double's hash is added after the boolean is
     * mixed in. The order must follow equals so that equal settings keep the same hash.
     */
    public final int hashCode() {
        int result = Double.hashCode(this.smoothingWindow) * 31;
        result = FormatUtils.mixDouble(this.minimumSpan, result, 31);
        result = FormatUtils.mixDouble(this.lookback, result, 31);
        result = FormatUtils.mixDouble(this.pauseThreshold, result, 31);
        result = FormatUtils.mixDouble(this.jumpThreshold, result, 31);
        result = FormatUtils.mixDouble(this.throttleRatio, result, 31);
        result = FormatUtils.mixDouble(this.throttleHysteresis, result, 31);
        result = FormatUtils.mixDouble(this.findingDuration, result, 31);
        result = FormatUtils.mixDouble(this.byteDeviationThreshold, result, 31);
        result = StringHelpers.combineHash(this.trendSamples, result, 31);
        result = FormatUtils.mixDouble(this.pcrStallSeconds, result, 31);
        result = FormatUtils.mixLong(result, 31, this.pcrStallBytes);
        return BoolHashing.mix(result, 31, this.carryAcrossConnections) + Double.hashCode(this.carryBurstMaxSeconds);
    }

    public final String toString() {
        // The last label passed to each FormatUtils call names the value appended on the next
        // line, e.g. ", minimumSpan=" before minimumSpan, so label and value must stay paired when
        // fields change.
        StringBuilder builder = FormatUtils.newBuilder(this.smoothingWindow, "Settings(smoothingWindow=", ", minimumSpan=");
        builder.append(this.minimumSpan);
        FormatUtils.appendField(builder, ", lookback=", this.lookback, ", pauseThreshold=");
        builder.append(this.pauseThreshold);
        FormatUtils.appendField(builder, ", jumpThreshold=", this.jumpThreshold, ", throttleRatio=");
        builder.append(this.throttleRatio);
        FormatUtils.appendField(builder, ", throttleHysteresis=", this.throttleHysteresis, ", findingDuration=");
        builder.append(this.findingDuration);
        FormatUtils.appendField(builder, ", byteDeviationThreshold=", this.byteDeviationThreshold, ", trendSamples=");
        builder.append(this.trendSamples)
                .append(", pcrStallSeconds=")
                .append(this.pcrStallSeconds)
                .append(", pcrStallBytes=")
                .append(this.pcrStallBytes)
                .append(", carryAcrossConnections=")
                .append(this.carryAcrossConnections)
                .append(", carryBurstMaxSeconds=")
                .append(this.carryBurstMaxSeconds)
                .append(")");
        return builder.toString();
    }

}
