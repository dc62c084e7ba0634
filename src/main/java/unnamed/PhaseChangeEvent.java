/*
 * Models a governor phase change as an immutable event holding the phase, two optional readings
 * and a reason.
 */
package unnamed;

/** The governor entered [phase], with the readings it decided on. */
public final class PhaseChangeEvent extends CatchupEvent {
    public final GovernorPhase phase;
    public final Double primary;
    public final Double secondary;
    public final String reason;

    public PhaseChangeEvent(GovernorPhase phase, Double primary, Double secondary, String reason) {
        this.phase = phase;
        this.primary = primary;
        this.secondary = secondary;
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Only phase and reason go into the text; the two readings are left out.
        return "PhaseChangeEvent(phase=" + phase + ", reason=" + reason + ")";
    }
}
