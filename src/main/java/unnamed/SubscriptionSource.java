package unnamed;

/** Something that hands out a subscription. */
public interface SubscriptionSource {
}
