package unnamed;

/** Compose's TextInclusionStrategy (which characters a rectangle takes in): only handed on to a paragraph's rangeForRect. */
public interface InclusionStrategy {
}
