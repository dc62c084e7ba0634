package unnamed;

/** Play [candidate] now and judge it. */
public final class SwitchEndpointEvent extends ProbeEvent {
    public final ProbeCandidate candidate;

    public SwitchEndpointEvent(ProbeCandidate candidate) {
        this.candidate = candidate;
    }
}
