package unnamed;

/** A stopped TaskStatus (no members called). */
public final class StoppedStatus implements TaskStatus {
}
