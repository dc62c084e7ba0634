package unnamed;

/** The key of a subscription; the context a snapshot-flow manager files each read under. */
public interface SubscriptionKey extends ValueContext {
}
