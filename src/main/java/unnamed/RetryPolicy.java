package unnamed;

/** A retry step of the player's rebuild policy (RebuildAttempt). */
public interface RetryPolicy {
}
