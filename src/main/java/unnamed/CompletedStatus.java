package unnamed;

/** A completed TaskStatus (no members called). */
public final class CompletedStatus implements TaskStatus {
}
