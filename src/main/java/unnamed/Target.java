package unnamed;

/** What a filter node is matched against. */
public interface Target {
    /** Whether this still points into its table (Compose's Anchor.valid, as a recompose scope reads it). */
    boolean isValid();
}
