package unnamed;

/** How a relay connection ended: aborted, finished, or failed. */
public abstract class RelayOutcome {
}
