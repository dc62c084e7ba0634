package unnamed;

/** A snapshotFlow producer: the subscription a manager records reads for. */
public interface FlowProducer extends SubscriptionKey {
}
