package unnamed;

/** The key of a subscription. */
public interface SubscriptionKey {
}
