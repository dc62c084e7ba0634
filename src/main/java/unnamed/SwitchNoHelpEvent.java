package unnamed;

/** [candidate] did not help after [elapsed] seconds, and why. */
public final class SwitchNoHelpEvent extends ProbeEvent {
    public final ProbeCandidate candidate;
    public final double elapsed;
    public final String reason;

    public SwitchNoHelpEvent(ProbeCandidate candidate, double elapsed, String reason) {
        this.candidate = candidate;
        this.elapsed = elapsed;
        this.reason = reason;
    }
}
