package unnamed;

/** The buffer recovered under the governor: by how much, the speed limit then, and why. */
public final class RecoveryEvent extends CatchupEvent {
    public final double delta;
    public final Double speedLimit;
    public final String reason;

    public RecoveryEvent(double delta, Double speedLimit, String reason) {
        this.delta = delta;
        this.speedLimit = speedLimit;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "RecoveryEvent(delta=" + delta + ", speedLimit=" + speedLimit + ", reason=" + reason + ")";
    }
}
