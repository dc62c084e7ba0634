package unnamed;

/** A provider probe's outcome (ProbeResult). */
public enum ProbeOutcome {
    UNKNOWN
}
