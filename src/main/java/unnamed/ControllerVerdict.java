/*
 * Immutable verdict record with five fields. The constructor builds them from explicit arguments
 * plus a bit mask of defaults. equals, hashCode and toString cover the same five fields, so equal
 * verdicts hash alike. A shared VerdictFactory is exposed as Companion.
 */
package unnamed;

public final class ControllerVerdict {
    public final boolean allowed;
    public final Double delay;
    public final boolean preferFIN;
    public final boolean counts;
    public final String reason;
    public static final VerdictFactory Companion = new VerdictFactory();

    /**
     * Only bits 2, 4 and 8 of default_extra_args are read. Bit 2 discards the passed delay in
     * favour of null, a clear bit 4 makes preferFIN true, and a set bit 8 makes counts true. For
     * example, flags 6 (2|4) give delay null, preferFIN false and counts false, while flags 0 keep
     * the delay, with preferFIN true and counts false.
     */
    public ControllerVerdict(boolean allowed, Double delay, String reason, int default_extra_args) {
        delay = (default_extra_args & 2) != 0 ? null : delay;
        this.allowed = allowed;
        this.delay = delay;
        this.preferFIN = (default_extra_args & 4) == 0;
        this.counts = (default_extra_args & 8) != 0;
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ControllerVerdict) {
                ControllerVerdict that = (ControllerVerdict)other;
                // reason is dereferenced directly here and in hashCode, so a verdict with a null
                // reason throws when compared or hashed.
                return this.allowed == that.allowed
                        && Objects2.equal(this.delay, that.delay)
                        && this.preferFIN == that.preferFIN
                        && this.counts == that.counts
                        && this.reason.equals(that.reason);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The fields are folded with multiplier 31 in the same order equals checks them. A null delay
     * contributes 0, so a verdict without a delay still hashes.
     */
    public final int hashCode() {
        int result = Boolean.hashCode(this.allowed) * 31;
        Double delay = this.delay;
        int delayHash;
        if (delay == null) {
            delayHash = 0;
        } else {
            delayHash = delay.hashCode();
        }

        result = result + delayHash;
        result = BoolHashing.mix(result * 31, 31, this.preferFIN);
        result = BoolHashing.mix(result, 31, this.counts);
        return result + this.reason.hashCode();
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("ControllerVerdict(allowed=")).append(this.allowed)
                .append(", delay=")
                .append(this.delay)
                .append(", preferFIN=")
                .append(this.preferFIN)
                .append(", counts=")
                .append(this.counts)
                .append(", reason=");
        return Helpers.appendTwo(builder, this.reason, ")");
    }
}
