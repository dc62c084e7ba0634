package unnamed;

/** ExponentialBackoff's companion. */
public final class BackoffCompanion {
}
