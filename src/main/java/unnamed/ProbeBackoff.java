package unnamed;

/** The candidates ran out: no new round before [until]. */
public final class ProbeBackoff extends ProbeState {
    public final java.time.Instant until;

    public ProbeBackoff(java.time.Instant until) {
        this.until = until;
    }
}
