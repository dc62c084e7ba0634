/*
 * Holds one SubscriptionKey as a SubscriptionSource and adds no behavior of its own.
 */
package unnamed;

public final class SubscriptionWrapper implements SubscriptionSource {
    public final SubscriptionKey subscription;

    public SubscriptionWrapper(SubscriptionKey subscriptionKey) {
        this.subscription = subscriptionKey;
    }
}
