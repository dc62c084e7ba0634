/*
 * Value class for one probe: its outcome, the seconds stalled and a before-reconnect flag, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

public final class ProbeResult extends ConnectionState2 {
    public final ProbeOutcome outcome;
    public final double stalledForSeconds;
    public final boolean beforeReconnect;

    public ProbeResult(ProbeOutcome outcome, double stalledForSeconds, boolean beforeReconnect) {
        this.outcome = outcome;
        this.stalledForSeconds = stalledForSeconds;
        this.beforeReconnect = beforeReconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ProbeResult)) {
            return false;
        }
        if(!this.outcome.equals(((ProbeResult)other).outcome)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Double.compare(this.stalledForSeconds, ((ProbeResult)other).stalledForSeconds) != 0) {
            return false;
        }
        return this.beforeReconnect == ((ProbeResult)other).beforeReconnect;
    }

    @Override
    public final int hashCode() {
        // Starts from outcome.hashCode()*31, folds in stalledForSeconds through
        // FormatUtils.mixDouble with multiplier 31, then adds the boolean's hash.
        return Boolean.hashCode(this.beforeReconnect) + FormatUtils.mixDouble(this.stalledForSeconds, this.outcome.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        return "Probe(outcome=" + this.outcome + ", stalledForSeconds=" + this.stalledForSeconds + ", beforeReconnect=" + this.beforeReconnect + ")";
    }
}
