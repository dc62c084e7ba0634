package unnamed;

/** [candidate] helped: it plays steadily after [elapsed] seconds, and how. */
public final class SwitchHelpedEvent extends ProbeEvent {
    public final ProbeCandidate candidate;
    public final double elapsed;
    public final String reason;

    public SwitchHelpedEvent(ProbeCandidate candidate, double elapsed, String reason) {
        this.candidate = candidate;
        this.elapsed = elapsed;
        this.reason = reason;
    }
}
