/*
 * Holds one interval in seconds as an EmissionSchedule value whose equality and hash both go by
 * that interval through Double.compare and Double.hashCode, so NaN equals NaN and 0.0 differs from
 * -0.0, and toString renders it as Bursty(intervalSeconds=…).
 */
package unnamed;

public final class BurstySchedule extends EmissionSchedule {
    public final double intervalSeconds;

    public BurstySchedule(double intervalSeconds) {
        super();
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BurstySchedule)) {
            return false;
        }
        BurstySchedule burstySchedule = (BurstySchedule) obj;
        return Double.compare(intervalSeconds, burstySchedule.intervalSeconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(intervalSeconds);
    }

    @Override
    public final String toString() {
        return FormatUtils.concatNumber(intervalSeconds, "Bursty(intervalSeconds=", ")");
    }
}
